"""Links the app's resources with those of the exploded AARs: writes R.java (app package and every library
package whose R.txt is not empty) and the resource package that Robolectric reads.

aapt.py MANIFEST APP_RES AAR_DIR FRAMEWORK_RES R_DIR OUT_APK
"""
import os, re, subprocess, sys

manifest, app_res, aar_dir, framework, r_dir, out_apk = sys.argv[1:7]
# On the class path only: aapt 1 rejects their resources (attributes defined twice in one styleable, ids used
# before they are defined), and only code that no job runs uses them.
CLASSES_ONLY = ('material-', 'constraintlayout-')
os.makedirs(r_dir, exist_ok=True)
args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', app_res]
packages = []
for name in sorted(os.listdir(aar_dir)):
    lib = os.path.join(aar_dir, name)
    if name.startswith(CLASSES_ONLY):
        continue
    if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
        args += ['-S', os.path.join(lib, 'res')]
    r_txt = os.path.join(lib, 'R.txt')
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1))
# The bundled payment SDK reads its own R (jp.cyvotec.sppay.sdk.R) for the app's string resources.
packages.append('jp.cyvotec.sppay.sdk')
args += ['-I', framework, '-J', r_dir, '--extra-packages', ':'.join(packages), '-F', out_apk]
sys.exit(subprocess.call(args))
