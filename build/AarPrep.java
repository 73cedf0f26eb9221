/*
 * main reads two path-separated AAR lists and unzips each distinct AAR under android/aar. It
 * unpacks that AAR's jars into classes or test-classes, and pools every META-INF/services entry in
 * one map that is written out only after the last jar. Only AARs on the main list add a res dir,
 * passed through rewriteValues, and an R package. These become the -S and --extra-packages
 * arguments of a single aapt run. Its command line is saved to android/aapt-command.txt before the
 * process starts, so the file can be read when aapt fails.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs, puts their classes on the class
 * paths, and runs aapt v1 over the app's and the libraries' resources to make the resource
 * table and every R class.
 *
 * Args: mainAarList allAarList buildDir manifest appResDir aapt frameworkRes
 */
public class AarPrep {
    public static void main(String[] a) throws Exception {
        // An AAR that is in the all list but not in main still has its classes unpacked, into
        // test-classes, but adds no resources or R package.
        List<Path> main = list(Path.of(a[0])), all = list(Path.of(a[1]));
        Path build = Path.of(a[2]), android = build.resolve("android");
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path rDir = build.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // Keyed by service file name, so the TreeMap writes the files in sorted order; each value
        // set drops provider lines repeated across jars.
        Map<String, Set<String>> services = new TreeMap<>();
        Set<Path> seen = new HashSet<>();
        for (Path aar : all) {
            // Set.add returns false for a path already handled, so a repeated entry is skipped,
            // and seen.size() is the distinct count printed at the end.
            if (!seen.add(aar)) continue;
            boolean isMain = main.contains(aar);
            // Only a trailing .aar is cut: foo.aar gives foo, which names both the unpack dir and
            // any rewritten res copy.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = android.resolve("aar").resolve(name);
            unzip(aar, dir);
            Path out = isMain ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    // Sorted for a fixed order; classes.jar is unpacked first, so a libs jar with
                    // the same entry path overwrites it in out.
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path jar : jars) unpackJar(jar, out, services);
            if (!isMain) continue;
            Path res = dir.resolve("res");
            // aapt gets the AAR's own res dir, or the rewritten copy when rewriteValues made one.
            if (Files.isDirectory(res)) resDirs.add(rewriteValues(res, android.resolve("res").resolve(name)).toString());
            Path rTxt = dir.resolve("R.txt");
            // A library's package joins --extra-packages only when it has a non-empty R.txt; its
            // AndroidManifest.xml must then exist, and the first package attribute in it is taken.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // Skipping a package already listed keeps a single entry when several AARs share
                // it.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // unpackJar never copies service files, so the merged lists are written here. All go into
        // classes, even when a provider came from a test-only AAR, one provider per line,
        // replacing any file already there.
        for (Map.Entry<String, Set<String>> e : services.entrySet()) {
            Path f = classes.resolve("META-INF/services").resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, e.getValue());
        }
        // The app's res dir is the first -S, and aapt gives earlier -S dirs precedence, so app
        // resources win over a library's same-named ones; --auto-add-overlay lets in resources
        // found only in a library dir.
        List<String> cmd = new ArrayList<>(List.of(a[5], "package", "-f", "-m", "--auto-add-overlay",
                "-M", a[3], "-I", a[6], "-J", rDir.toString(), "-F", android.resolve("resources.ap_").toString(),
                "-S", a[4]));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // Colon-joined, so packages a.b and c.d give a.b:c.d, and aapt writes an R class under
        // rDir for each of them besides the manifest's own.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The saved line is joined with single spaces for reading; the process itself gets cmd as
        // separate arguments.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + android.resolve("aapt-command.txt"));
        System.out.println("[aar-prep] " + seen.size() + " AARs, " + packages.size() + " library R packages");
    }

    /**
     * Reads the whole file, trims it, and splits on the platform path separator; a blank file
     * gives an empty list. On Unix, a.aar:b.aar plus a newline yields [a.aar, b.aar].
     */
    static List<Path> list(Path f) throws IOException {
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // A parent dir is made for each file because a zip may leave out directory entries;
            // Files.copy reads the stream only to the end of the current entry.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Library classes go into the output dir; manifests and signatures are dropped, services merged. */
    static void unpackJar(Path jar, Path out, Map<String, Set<String>> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped; each file's parent dirs are created from its own
                // path instead.
                if (e.isDirectory()) continue;
                if (n.startsWith("META-INF/services/")) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // 18 is the length of META-INF/services/, so the key is the bare service file
                    // name. Lines are trimmed and blanks dropped, and the LinkedHashSet keeps
                    // first-seen order across jars.
                    services.computeIfAbsent(n.substring(18), k -> new LinkedHashSet<>())
                            .addAll(Arrays.stream(body.split("\n")).map(String::trim).filter(l -> !l.isEmpty()).collect(Collectors.toList()));
                    continue;
                }
                // Every other META-INF entry is dropped, including manifests and signatures, while
                // .kotlin_module files are copied like classes.
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                Path t = out.resolve(n).normalize();
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * aapt v1 reads neither the short form {@code <id name="x"/>} nor a {@code format} on an
     * {@code android:} attribute inside a styleable. Where a library's values hold either, a copy of
     * its res dir is made with the equivalent long form {@code <item type="id" name="x"/>} and
     * without that format; the AAR itself is never touched.
     */
    static Path rewriteValues(Path res, Path copy) throws IOException {
        Pattern id = Pattern.compile("<id ");
        Pattern fmt = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
        boolean need = false;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f);
                // A single values XML that needs either change is enough, and the scan stops
                // there; format= is looked for only in tags whose name starts with android:.
                if (id.matcher(x).find() || fmt.matcher(x).results().anyMatch(m -> m.group().contains("format="))) { need = true; break; }
            }
        }
        // With nothing to change, no copy is made and the AAR's own res dir is used.
        if (!need) return res;
        try (Stream<Path> s = Files.walk(res)) {
            // Every file is copied, not only the edited ones, so the copy is a complete res dir on
            // its own.
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = copy.resolve(res.relativize(f));
                Files.createDirectories(t.getParent());
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String x = Files.readString(f);
                    // <id name="x"/> becomes <item type="id" name="x"/>.
                    x = id.matcher(x).replaceAll("<item type=\"id\" ");
                    // Only the format attribute is removed inside each android: attr tag: <attr
                    // name="android:text" format="string"/> becomes <attr name="android:text"/>.
                    // quoteReplacement keeps any $ or backslash in the tag literal.
                    x = fmt.matcher(x).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
                    Files.writeString(t, x);
                } else {
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return copy;
    }
}
