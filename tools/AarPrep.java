/*
 * Static fields carry state from step to step. The argument map a is filled first; fwAttrs and
 * macros must be filled before fix rewrites any XML; ids gathers every @+id from the rewritten
 * library XML and the app's res before the extra values file is written; and written records each
 * unpacked class file so the next run can delete it. main uses the stamp to decide whether to redo
 * the work, and on both paths it ends in sources, which rebuilds the argument files and the
 * synthetic accessors. aapt runs twice: first to dump the framework's attribute names, then to
 * link everything and emit R.txt, which feeds writeR for each library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin as a single-file Java program (JDK 11+):
 *   java tools/AarPrep.java key=value ...
 * 1. unpacks classes.jar (+ libs/*.jar) of every AAR in aars= into classes= (Kotlin module files renamed
 *    per AAR so they never collide, META-INF/services concatenated);
 * 2. copies each AAR's res/ into work=, rewritten for aapt1 + API-29 framework-res:
 *    drops -vNN folders with NN > 29, turns <id name> into <item type="id">, inlines <macro>s,
 *    renames styleable entries for android: attrs the framework lacks (android:lStar -> android_lStar,
 *    so R keeps the field name), drops such attrs elsewhere, dedupes attrs inside a declare-styleable;
 * 3. runs aapt package over app res + library res, writing the app's R.java into r= and the resource APK
 *    into apk=, then one R.java per library package holding the symbols of that AAR's R.txt (as AGP does).
 * Optional: assets= (the app's assets dir, packed into the APK); testaars= and testclasses= (classes only); rpackages=p1,p2 (more R classes with the app's full table,
 * for former module packages); synthetic=true (kotlinx.android.synthetic stand-ins from the app's layouts);
 * sources=dir-or-file ... (the staged source list: written to work/kotlin-sources.txt, and its .java files with
 * the R classes to work/java-sources.txt, as argument files for kotlinc and javac; done on every run, with the
 * synthetic accessors of the layouts that the listed sources import).
 * Skips the rest when the stamp file is current.
 */
public class AarPrep {
    /**
     * Arguments by key. A later argument with the same key overwrites an earlier one.
     */
    static Map<String, String> a = new HashMap<>();
    /**
     * Attribute names defined by the jar given as framework=, taken from aapt's dump. fix keeps an
     * android: attribute only if its name is listed here.
     */
    static Set<String> fwAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument must contain '=' and is split at the first one, so "sources=a b" gives key
        // sources with value "a b".
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path aars = Paths.get(a.get("aars")), classes = Paths.get(a.get("classes")), work = Paths.get(a.get("work"));
        Path stamp = work.resolve("aar-prep.stamp");
        // The TreeMap keeps keys sorted, so the key string does not depend on argument order.
        // sources is left out because the source list is rebuilt on every run anyway.
        Map<String, String> keyArgs = new TreeMap<>(a);
        keyArgs.remove("sources");
        String key = keyArgs + fingerprint(aars) + fingerprint(opt("testaars")) + fingerprint(opt("appres")) + fingerprint(opt("manifest")) + fingerprint(opt("assets"));
        // The marker in classes is checked as well, so a wiped classes folder forces a full run
        // even when the stamp still matches.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(classes.resolve("META-INF/aar-prep.done"))) {
            System.out.println("[aar-prep] up to date");
            sources(work);
            return;
        }
        // Library res copies are rebuilt from empty, so folders of AARs that are gone never reach
        // aapt.
        deleteTree(work.resolve("res"));
        Files.createDirectories(work.resolve("res"));
        Path unpacked = work.resolve("unpacked.txt");   // files written by the last run: removed first, so no stale classes stay
        if (Files.exists(unpacked)) for (String f : Files.readAllLines(unpacked)) Files.deleteIfExists(Paths.get(f));
        List<Path> aarFiles = list(aars, ".aar");
        unpackClasses(aarFiles, classes);
        if (opt("testaars") != null) unpackClasses(list(opt("testaars"), ".aar"), Paths.get(a.get("testclasses")));
        // Written after both unpack calls, because written holds the test classes too; the next
        // run deletes both sets.
        Files.write(unpacked, written);
        Files.createDirectories(classes.resolve("META-INF"));
        // The marker is written only after unpacking succeeds. An exception before this point
        // leaves it missing, and the next run starts over.
        Files.writeString(classes.resolve("META-INF/aar-prep.done"), "");

        String aapt = a.getOrDefault("aapt", "aapt"), fw = a.get("framework");
        // Each dump line containing android:attr/<name> adds that name; only the first match on a
        // line counts.
        for (String line : run(List.of(aapt, "dump", "resources", fw)).split("\n")) {
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(line);
            if (m.find()) fwAttrs.add(m.group(1));
        }
        // pass 1: macros
        for (Path f : aarFiles) try (ZipFile z = new ZipFile(f.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) if (e.getName().matches("res/values[^/]*/.*\\.xml")) {
                // A macro body that contains markup (any '<') does not match, so references to it
                // stay unreplaced.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(z, e));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // pass 2: res copies + packages
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", a.get("manifest"), "-I", fw));
        if (opt("appres") != null && Files.isDirectory(opt("appres"))) { cmd.add("-S"); cmd.add(a.get("appres")); }
        if (opt("assets") != null && Files.isDirectory(opt("assets"))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        String appPkg = pkg(Files.readString(Paths.get(a.get("manifest"))));
        StringBuilder extraAttrs = new StringBuilder();
        Set<String> renamed = new TreeSet<>();
        for (Path f : aarFiles) try (ZipFile z = new ZipFile(f.toFile())) {
            ZipEntry man = z.getEntry("AndroidManifest.xml");
            String p = man == null ? null : pkg(read(z, man));
            boolean hasRes = false;
            // Each AAR gets its own folder named after its file, for example foo.aar gives
            // work/res/foo.
            Path out = work.resolve("res").resolve(f.getFileName().toString().replace(".aar", ""));
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (!n.startsWith("res/") || e.isDirectory()) continue;
                // dir is the qualifier folder: res/values-v31/x.xml gives values-v31, which the
                // next check drops because 31 > 29, while values-v28 and values-night are kept.
                String dir = n.substring(4, n.lastIndexOf('/'));
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                Path t = out.resolve(n.substring(4));
                Files.createDirectories(t.getParent());
                // The values flag selects the values rewrite inside fix. ids are collected from
                // the text after fix, exactly as it is written.
                if (n.endsWith(".xml")) { String x = fix(read(z, e), dir.startsWith("values"), renamed); ids(x); Files.writeString(t, x); }
                else try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                hasRes = true;
            }
            // hasRes is set only when a file is copied, so an AAR whose res holds only -v30+
            // folders adds no -S.
            if (hasRes) { cmd.add("-S"); cmd.add(out.toString()); }
        }
        // The app's own XML is only scanned for @+id; it is not rewritten.
        if (opt("appres") != null && Files.isDirectory(opt("appres"))) try (var st = Files.walk(opt("appres"))) {
            for (Path x : st.filter(q -> q.toString().endsWith(".xml")).toList()) ids(Files.readString(x));
        }
        {   // define the renamed attrs once, and every @+id up front (aapt1 rejects forward @id references)
            Path v = work.resolve("res/zz-aar-prep/values");
            Files.createDirectories(v);
            // Each renamed attr is declared once with a broad format list, so a value of any of
            // these kinds is accepted for it.
            for (String r : renamed) extraAttrs.append("  <attr name=\"android_").append(r).append("\" format=\"float|integer|reference|color|boolean|string|dimension\"/>\n");
            for (String id : ids) extraAttrs.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(v.resolve("aar-prep.xml"), "<resources>\n" + extraAttrs + "</resources>\n");
            // The folder passed with -S is work/res/zz-aar-prep, the parent of values, and it is
            // the last -S added.
            cmd.add("-S"); cmd.add(v.getParent().toString());
        }
        Path rOut = Paths.get(a.get("r"));
        // Clearing the R output drops R classes of packages that are gone. It also removes the
        // synthetic accessors, which sources regenerates at the end.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(Paths.get(a.get("apk")).toAbsolutePath().getParent());
        // --output-text-symbols makes aapt write work/R.txt, which is read right after this call.
        cmd.addAll(List.of("-J", rOut.toString(), "-F", a.get("apk"), "--output-text-symbols", work.toString()));
        run(cmd);
        // library R classes, as AGP makes them: the symbols of each AAR's R.txt, with the app's values
        Map<String, String[]> app = new HashMap<>();   // "type name" -> {javaType, value}
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            // R.txt lines look like "int id foo 0x7f0a0001" or "int[] styleable Bar { ... }".
            // Splitting into at most four parts keeps a whole array value in c[3].
            String[] c = l.split(" ", 4);
            if (c.length == 4) app.put(c[1] + " " + c[2], new String[]{c[0], c[3]});
        }
        Map<String, TreeSet<String>> perPkg = new TreeMap<>();
        for (Path f : aarFiles) try (ZipFile z = new ZipFile(f.toFile())) {
            ZipEntry man = z.getEntry("AndroidManifest.xml"), rtxt = z.getEntry("R.txt");
            String p = man == null ? null : pkg(read(z, man));
            // AARs without a manifest package or an R.txt are skipped. So is one that shares the
            // app's package, since aapt has already written that R.
            if (p == null || p.equals(appPkg) || rtxt == null) continue;
            for (String l : read(z, rtxt).split("\n")) {
                String[] c = l.trim().split(" ", 4);
                // Symbols are keyed "type name javaType". The TreeSet merges the symbols of
                // several AARs that share one package into a single R without duplicates.
                if (c.length == 4) perPkg.computeIfAbsent(p, k -> new TreeSet<>()).add(c[1] + " " + c[2] + " " + c[0]);
            }
        }
        int missing = 0;
        // missing totals, over all library packages, the symbols absent from the linked table.
        for (var e : perPkg.entrySet()) missing += writeR(rOut, e.getKey(), e.getValue(), app);
        // R copies for more packages of the app itself (a multi-module app's module R classes): full app table
        if (a.get("rpackages") != null) for (String p : a.get("rpackages").split("[,:\\s]+")) if (!p.isEmpty() && !p.equals(appPkg)) {
            TreeSet<String> all = new TreeSet<>();
            // Every symbol of the linked table goes in, so these R classes match the app's R field
            // for field.
            for (var en : app.entrySet()) all.add(en.getKey() + " " + en.getValue()[0]);
            perPkg.put(p, all);
            writeR(rOut, p, all, app);
        }
        // The stamp is written only after every step succeeds, so a failure leaves it outdated and
        // the next run redoes everything.
        Files.writeString(stamp, key);
        sources(work);
        System.out.println("[aar-prep] " + aarFiles.size() + " AARs, " + perPkg.size() + " library R classes (" + missing
                + " R.txt symbols not in the linked table, set to 0), renamed attrs " + renamed);
    }

    /** Argument files for kotlinc (.kt and .java of the source list) and javac (its .java and the R classes). */
    static void sources(Path work) throws IOException {
        List<String> kt = new ArrayList<>(), java = new ArrayList<>();
        Set<String> layouts = new TreeSet<>();
        List<Path> roots = new ArrayList<>();
        // sources= is split on whitespace; if it is missing or blank, only the R folder is walked.
        for (String s : a.getOrDefault("sources", "").trim().split("\\s+")) if (!s.isEmpty()) roots.add(Paths.get(s));
        // The R folder must stay last: the .kt/.java test below compares against the last root to
        // keep R sources out of the kotlinc list.
        roots.add(Paths.get(a.get("r")));
        for (Path root : roots) try (var st = Files.walk(root)) {
            for (Path f : st.filter(Files::isRegularFile).sorted().toList()) {
                String n = f.toAbsolutePath().toString();
                if (n.endsWith(".java")) java.add(n);
                if ((n.endsWith(".kt") || n.endsWith(".java")) && !root.equals(roots.get(roots.size() - 1))) kt.add(n);
                if (n.endsWith(".kt")) {
                    // The layout name is the segment after main., so both ...main.activity_x.* and
                    // ...main.activity_x.view.* give activity_x, because \w+ stops at the dot.
                    Matcher m = Pattern.compile("import kotlinx\\.android\\.synthetic\\.main\\.(\\w+)").matcher(Files.readString(f));
                    while (m.find()) layouts.add(m.group(1));
                }
            }
        }
        Path rOut = Paths.get(a.get("r"));
        // Old accessors are removed first, so a layout that is no longer imported loses its files.
        deleteTree(rOut.resolve("kotlinx"));
        // The accessors are written after the walk above, and .kt files under the R folder are
        // never listed, so Synthetic.kt appears in neither argument file.
        if ("true".equals(a.get("synthetic"))) synthetic(opt("appres"), rOut, pkg(Files.readString(Paths.get(a.get("manifest")))), layouts);
        Files.write(work.resolve("kotlin-sources.txt"), kt);
        Files.write(work.resolve("java-sources.txt"), java);
    }

    /** R.java for package p with the given "type name javaType" symbols, values from the linked table (missing: 0 / {}). */
    static int writeR(Path rOut, String p, Set<String> symbols, Map<String, String[]> app) throws IOException {
        int missing = 0;
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String k3 : symbols) {
            String[] tn = k3.split(" ");
            // Each value comes from the app's linked table by type and name; the library R.txt
            // supplies only the names and the javaType.
            String[] v = app.get(tn[0] + " " + tn[1]);
            if (v == null) {   // only in dropped -v30+ folders, or gone from newer dependencies: 0 / empty, not NoSuchFieldError
                missing++;
                // A missing int[] becomes "{ }" and any other missing symbol 0, using the javaType
                // from the library's R.txt.
                v = new String[]{tn[2], tn[2].equals("int[]") ? "{ }" : "0"};
            }
            // Fields are grouped into one nested class per resource type: "id foo int" becomes int
            // foo in class id. The TreeMap sorts the classes, and the sorted symbol set orders the
            // fields.
            types.computeIfAbsent(tn[0], t -> new StringBuilder()).append("    public static final ")
                    .append(v[0]).append(' ').append(tn[1]).append(" = ").append(v[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
        for (var t : types.entrySet()) src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        // Package a.b.c is written to rOut/a/b/c/R.java.
        Path rf = rOut.resolve(p.replace('.', '/')).resolve("R.java");
        Files.createDirectories(rf.getParent());
        Files.writeString(rf, src.append("}\n").toString());
        return missing;
    }

    /** Stand-in for the removed Kotlin Android Extensions: kotlinx.android.synthetic.main.<layout>[.view] accessors
     *  (Activity, androidx Fragment, View receivers), generated from the app's layouts. */
    static void synthetic(Path appres, Path out, String appPkg, Set<String> used) throws IOException {
        // With no app res folder, nothing is generated and the accessors deleted in sources stay
        // gone.
        if (appres == null || !Files.isDirectory(appres)) return;
        Map<String, Map<String, String>> layouts = new TreeMap<>();   // layout -> id -> type
        try (var st = Files.walk(appres)) {
            // Only files whose parent folder starts with layout are read. Variants in different
            // folders share one map, since the map key is the file name, so putIfAbsent keeps the
            // type from the first file in sorted path order.
            for (Path f : st.filter(q -> q.getParent().getFileName().toString().startsWith("layout") && q.toString().endsWith(".xml")).sorted().toList()) {
                String name = f.getFileName().toString().replace(".xml", "");
                // Matches a start tag up to android:id="@+id/name", skipping quoted values so that
                // a '>' inside quotes does not end the tag. Group 1 is the tag, group 2 the
                // attributes before the id, group 3 the id. An id written as @id/ without + is not
                // matched.
                Matcher m = Pattern.compile("(?s)<([\\w.]+)((?:[^>\"]|\"[^\"]*\")*?)android:id=\"@\\+id/(\\w+)\"").matcher(Files.readString(f));
                Map<String, String> ids = layouts.computeIfAbsent(name, k -> new TreeMap<>());
                while (m.find()) {
                    String tag = m.group(1), type;
                    Matcher cls = Pattern.compile("\\bclass=\"([\\w.$]+)\"").matcher(m.group(2));
                    // <view class="a.B$C"> gives a.B.C and a dotted tag is its own type. fragment
                    // tags get no accessor. The listed framework tags map to android.view, with
                    // include and merge as View. WebView maps to android.webkit, and any other
                    // bare tag to android.widget, so Button becomes android.widget.Button.
                    if (tag.equals("view") && cls.find()) type = cls.group(1).replace('$', '.');
                    else if (tag.contains(".")) type = tag;
                    else if (tag.equals("fragment")) continue;
                    else if (Set.of("include", "View", "ViewStub", "SurfaceView", "TextureView", "ViewGroup", "merge").contains(tag))
                        type = tag.equals("include") || tag.equals("merge") ? "android.view.View" : "android.view." + tag;
                    else if (tag.equals("WebView")) type = "android.webkit.WebView";
                    else type = "android.widget." + tag;
                    // Within one layout, the first type found for an id wins.
                    ids.putIfAbsent(m.group(3), type);
                }
            }
        }
        for (var l : layouts.entrySet()) {
            // Files are written only for layouts that some listed .kt source imports.
            if (!used.contains(l.getKey())) continue;
            String pkg = "kotlinx.android.synthetic.main." + l.getKey();
            // This local a shadows the static argument map inside this loop. Each layout gets two
            // files: its package with Activity and Fragment receivers, and a .view subpackage with
            // a View receiver.
            StringBuilder a = new StringBuilder("@file:Suppress(\"unused\")\npackage " + pkg + "\n\nimport " + appPkg + ".R\n\n");
            StringBuilder v = new StringBuilder("@file:Suppress(\"unused\")\npackage " + pkg + ".view\n\nimport " + appPkg + ".R\n\n");
            for (var id : l.getValue().entrySet()) {
                String n = id.getKey(), t = id.getValue();
                a.append("inline val android.app.Activity.").append(n).append(": ").append(t).append(" get() = findViewById(R.id.").append(n).append(")\n");
                // requireView() throws when the fragment has no view, so this accessor fails
                // before onCreateView and after the view is destroyed.
                a.append("inline val androidx.fragment.app.Fragment.").append(n).append(": ").append(t).append(" get() = requireView().findViewById(R.id.").append(n).append(")\n");
                v.append("inline val android.view.View.").append(n).append(": ").append(t).append(" get() = findViewById(R.id.").append(n).append(")\n");
            }
            Path d = out.resolve(pkg.replace('.', '/'));
            Files.createDirectories(d.resolve("view"));
            Files.writeString(d.resolve("Synthetic.kt"), a.toString());
            Files.writeString(d.resolve("view/Synthetic.kt"), v.toString());
        }
    }

    /**
     * Every @+id name seen, sorted and unique, across all AARs and the app's res. Each is declared
     * as an id item in the extra values file.
     */
    static Set<String> ids = new TreeSet<>();
    static void ids(String x) {
        // Id names may contain dots, as the [\w.]+ class allows.
        Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(x);
        while (m.find()) ids.add(m.group(1));
    }

    static String fix(String s, boolean values, Set<String> renamed) {
        if (s.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuffer b = new StringBuffer();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(b);
            s = b.toString();
        }
        if (values) {
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // <id name="x"/> becomes <item type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in %, such as 50%, is rewritten as a typed item.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // declare-styleable: rename unknown android attrs, dedupe entries
            Matcher ds = Pattern.compile("(?s)<declare-styleable name=\"[^\"]+\">.*?</declare-styleable>").matcher(s);
            StringBuffer b = new StringBuffer();
            while (ds.find()) {
                String block = ds.group();
                // Only self-closing android: attrs inside the block match. A framework attr is cut
                // to its bare name, and an unknown one such as android:lStar becomes
                // android_lStar.
                Matcher at = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*/>").matcher(block);
                StringBuffer bb = new StringBuffer();
                while (at.find()) {
                    String n = at.group(1);
                    if (fwAttrs.contains(n)) at.appendReplacement(bb, "<attr name=\"android:" + n + "\"/>");  // no format on framework attrs
                    else { renamed.add(n); at.appendReplacement(bb, "<attr name=\"android_" + n + "\"/>"); }
                }
                at.appendTail(bb);
                // Deduplication runs after renaming, so two entries that end up with the same name
                // are collapsed.
                block = dedupeAttrs(bb.toString());
                // quoteReplacement keeps any $ or \ in the block from being read as group
                // references.
                ds.appendReplacement(b, Matcher.quoteReplacement(block));
            }
            ds.appendTail(b);
            s = b.toString();
            // style items naming unknown framework attrs
            Matcher it = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*/>|<item name=\"android:(\\w+)\"[^>/]*>.*?</item>").matcher(s);
            b = new StringBuffer();
            while (it.find()) {
                String n = it.group(1) != null ? it.group(1) : it.group(2);
                it.appendReplacement(b, fwAttrs.contains(n) ? Matcher.quoteReplacement(it.group()) : "");
            }
            it.appendTail(b);
            s = b.toString();
        } else {
            // Outside values folders, each android:name="value" attribute whose name is not in
            // fwAttrs is deleted along with its leading whitespace.
            Matcher at = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(s);
            StringBuffer b = new StringBuffer();
            while (at.find()) at.appendReplacement(b, fwAttrs.contains(at.group(1)) ? Matcher.quoteReplacement(at.group()) : "");
            at.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    /** aapt1 rejects an attr listed twice in one declare-styleable; keep the first (the one with a format, if any). */
    static String dedupeAttrs(String block) {
        // An attr entry is either self-closing or has a body up to its </attr>; group 1 is its
        // name.
        Matcher m = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(\\s*/>|[^/>]*>.*?</attr>|[^>]*/>)").matcher(block);
        Map<String, Integer> count = new HashMap<>();
        while (m.find()) count.merge(m.group(1), 1, Integer::sum);
        // Fast path: if no name repeats, the block is returned unchanged.
        if (count.values().stream().allMatch(c -> c == 1)) return block;
        m.reset();
        Set<String> seen = new HashSet<>();
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(b);
        return b.toString();
    }

    /**
     * Paths of every file unpacked during this run, for both classes and test classes; main saves
     * the list to unpacked.txt.
     */
    static List<String> written = new ArrayList<>();

    static void unpackClasses(List<Path> aarFiles, Path classes) throws IOException {
        Files.createDirectories(classes);
        for (Path f : aarFiles) try (ZipFile z = new ZipFile(f.toFile())) {
            // tag is the AAR file name without .aar. A jar from libs/ appends its path, so
            // libs/x.jar in foo.aar gives foo-libs_x.jar.
            String tag = f.getFileName().toString().replace(".aar", "");
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { unjar(in, classes, tag + (n.equals("classes.jar") ? "" : "-" + n.replace('/', '_'))); }
            }
        }
    }

    static void unjar(ZipInputStream in, Path out, String tag) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
            // META-INF/m.kotlin_module with tag bar becomes META-INF/bar__m.kotlin_module.
            // Subfolders are flattened with _.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + tag + "__" + n.substring(9).replace('/', '_');
            Path t = out.resolve(n);
            Files.createDirectories(t.getParent());
            // The path is recorded before writing, so an appended service file is also deleted on
            // the next run.
            written.add(t.toString());
            // A service file already written by an earlier jar is appended to, with a newline
            // between, so every jar's providers stay listed. Any other file that already exists is
            // overwritten, and the last jar wins.
            if (n.startsWith("META-INF/services/") && Files.exists(t)) {
                Files.write(t, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
            } else Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String pkg(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // Returns the first package="..." value in the manifest text, or null if there is none.
        return m.find() ? m.group(1) : null;
    }
    /**
     * Returns null when the argument is absent; callers check for this before use.
     */
    static Path opt(String k) { return a.get(k) == null ? null : Paths.get(a.get(k)); }
    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
    static List<Path> list(Path dir, String ext) throws IOException {
        // Lists only the folder's direct entries, sorted by path; a missing folder gives an empty
        // list.
        if (dir == null || !Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(ext)).sorted().toList(); }
    }
    static String fingerprint(Path p) throws IOException {
        // A missing input contributes "-", so adding or removing one still changes the key.
        if (p == null || !Files.exists(p)) return "-";
        try (var s = Files.walk(p)) {
            // AARs: name + size (they are re-copied each build); sources: + modification time
            return s.filter(Files::isRegularFile).sorted().map(f -> f + ":" + f.toFile().length() + (f.toString().endsWith(".aar") ? "" : ":" + f.toFile().lastModified()))
                    .reduce("", (x, y) -> x + y + "\n");
        }
    }
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes files before the folders that contain them. A failed File.delete
        // is not reported.
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so all of the tool's
        // messages are captured.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) {
            System.err.println(out);
            // The message shows at most the first 12 words of the command.
            throw new RuntimeException("failed (" + pr.exitValue() + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 12))) + " ...");
        }
        return out;
    }
}
