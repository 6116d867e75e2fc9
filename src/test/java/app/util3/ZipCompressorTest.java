/*
 * Tests ZipCompressor.zipFolder. A folder is packed into "<name>.zip" in the output folder, with
 * every entry rooted at the given target name. An existing archive is left alone. A source that is
 * missing produces no archive, so a later call still makes one.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipCompressorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Collects every entry name into a sorted set, so the comparisons ignore the order of entries
     * in the archive.
     */
    private TreeSet<String> entries(File zip) throws Exception {
        try (ZipFile z = new ZipFile(zip)) {
            TreeSet<String> names = new TreeSet<>();
            Collections.list(z.entries()).forEach(e -> names.add(e.getName()));
            return names;
        }
    }

    @Test
    public void zipsTreeUnderTargetNameAndNeverOverwrites() throws Exception {
        File src = tmp.newFolder("src");
        Files.write(new File(src, "a.txt").toPath(), "A".getBytes());
        Files.write(new File(src, "b.txt").toPath(), "B".getBytes());
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/c.txt").toPath(), "C".getBytes());
        // Neither level of this output folder exists yet, so zipFolder has to create both.
        String out = new File(tmp.getRoot(), "out/deep").getPath();

        ZipCompressor.zipFolder(src.getPath(), "logs", out);

        File zip = new File(out, "logs.zip");
        // Folders are stored as entries of their own, with a trailing slash.
        List<String> expected = Arrays.asList("logs/", "logs/a.txt", "logs/b.txt", "logs/sub/", "logs/sub/c.txt");
        assertEquals(new TreeSet<>(expected), entries(zip));
        try (ZipFile z = new ZipFile(zip)) {
            // Reads the first byte of b.txt to check that the file contents were stored, not just
            // the names.
            assertEquals('B', z.getInputStream(z.getEntry("logs/b.txt")).read());
        }

        // A file added after the first archive must not appear, because the second call leaves
        // logs.zip as it was.
        Files.write(new File(src, "d.txt").toPath(), "D".getBytes());
        ZipCompressor.zipFolder(src.getPath(), "logs", out);
        assertEquals(new TreeSet<>(expected), entries(zip));
    }

    @Test
    public void aFailedPackLeavesNoArchiveSoTheNextOneIsMade() throws Exception {
        // notes.txt has not been created yet, so the first call has nothing to pack.
        File src = new File(tmp.getRoot(), "notes.txt");
        String out = tmp.newFolder("out").getPath();
        ZipCompressor.zipFolder(src.getPath(), "notes", out);
        assertFalse(new File(out, "notes.zip").exists());

        Files.write(src.toPath(), "N".getBytes());
        ZipCompressor.zipFolder(src.getPath(), "notes", out);
        // A single file is stored under the target name alone, not as notes/notes.txt.
        assertEquals(new TreeSet<>(Collections.singletonList("notes")), entries(new File(out, "notes.zip")));
    }
}
