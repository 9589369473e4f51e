"""Explodes every AAR in SRC into DEST/NAME/ and merges their classes into DEST/classes.jar.

Kept of each AAR: classes.jar, libs/*.jar, R.txt, AndroidManifest.xml and res/ less the folders qualified -v30
and higher (Debian's aapt links against the API-29 framework). aapt 1 does not know the aapt2 tag <id name=".."/>:
it is written <item type="id" name=".."/>.
"""
import os, re, shutil, sys, zipfile

src, dest = sys.argv[1:3]
shutil.rmtree(dest, ignore_errors=True)
os.makedirs(dest)
skip = re.compile(r'^res/[^/]+-v([3-9]\d)(-[^/]*)?/')
jars = []
for aar in sorted(os.listdir(src)):
    name = aar[:-len('.aar')]
    out = os.path.join(dest, name)
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        for entry in z.namelist():
            keep = entry in ('classes.jar', 'R.txt', 'AndroidManifest.xml') \
                or (entry.startswith('libs/') and entry.endswith('.jar')) \
                or (entry.startswith('res/') and not skip.match(entry))
            if keep and not entry.endswith('/'):
                z.extract(entry, out)
    for root, _, files in os.walk(os.path.join(out, 'res')):
        for f in files:
            if os.path.basename(root).startswith('values') and f.endswith('.xml'):
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(p, 'w', encoding='utf-8').write(fixed)
    jars += [os.path.join(out, 'classes.jar')] if os.path.exists(os.path.join(out, 'classes.jar')) else []
    if os.path.isdir(os.path.join(out, 'libs')):
        jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))]

seen = set()
with zipfile.ZipFile(os.path.join(dest, 'classes.jar'), 'w', zipfile.ZIP_DEFLATED) as merged:
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                if info.filename not in seen and not info.filename.endswith('/'):
                    seen.add(info.filename)
                    merged.writestr(info, z.read(info.filename))
