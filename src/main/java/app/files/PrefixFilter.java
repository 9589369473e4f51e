/*
 * Accepts only the file names that begin with the stored prefix, matched case-sensitively.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
