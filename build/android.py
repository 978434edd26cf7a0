#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (called from the poms).

  android.py unpack-aars AAR_DIR OUT_CLASSES
      unpacks each AAR's classes.jar and libs/*.jar into OUT_CLASSES.
  android.py prepare MODULE_DIR
      copies the sources that are not listed in MODULE_DIR/build-excluded.txt into
      target/generated-sources/app, links src/main/res with the AARs' res/ through
      Debian's aapt2 (R for the app and for each library package, packaged resources in
      target/resources.ap_), and points Robolectric at them (test_config.properties).
  android.py check MODULE_DIR [FILE|FOLDER ...]
      javac over what the build compiles plus the given files; prints the errors.
  android.py excludes MODULE_DIR
      recomputes build-excluded.txt: drops the entries that compile now, adds the files
      that fail (javac over the whole source set until nothing fails).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "{http://schemas.android.com/apk/res/android}"


def unpack_aars(aar_dir, out):
    os.makedirs(out, exist_ok=True)
    seen = set()  # a class that two AARs hold is taken from the first by name (androidx core before support-compat)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as fh, zipfile.ZipFile(fh) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") and not member.startswith("META-INF/") and member not in seen:
                                seen.add(member)
                                jar.extract(member, out)


def read_list(path):
    """The entries of an exclusion list: one path a line, '#' starts a comment."""
    if not os.path.exists(path):
        return []
    entries = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line)
    return entries


def copy_sources(module, excluded):
    src = os.path.join(module, "src", "main", "java")
    out = os.path.join(module, "target", "generated-sources", "app")
    shutil.rmtree(out, ignore_errors=True)
    skip = set(excluded)
    for top, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(top, name), src)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(top, name), dest)
    return out


# ---------- library resources that Debian's aapt2 (API 29) can't read as they are ----------

QUALIFIER_API = re.compile(r"-v(\d+)$")


def fix_library_res(src_res, dest_res):
    """Copies an AAR's res/ into dest_res, leaving out folders for API 30 and later and dropping
    the format of android: attrs in styleables (aapt takes it as a second definition)."""
    for top, _, files in os.walk(src_res):
        folder = os.path.basename(top)
        m = QUALIFIER_API.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(top, name)
            dest = os.path.join(dest_res, os.path.relpath(path, src_res))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, dest)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r"\1", text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[A-Za-z]+")', r"<attr \1", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            # lStar (API 31) is not in the API 29 framework: a local attr of that name stands in
            text = text.replace("android:lStar", "lStar")
            open(dest, "w", encoding="utf-8").write(text)


def library_packages(aar_dir, work):
    """Unpacks the res/ of each AAR that has resources; returns [(package, res_dir)]."""
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            names = aar.namelist()
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                libs.append((package, None))
                continue
            raw = os.path.join(work, "raw", name[:-4])
            shutil.rmtree(raw, ignore_errors=True)
            for n in names:
                if n.startswith("res/"):
                    aar.extract(n, raw)
        res = os.path.join(work, "res", name[:-4])
        shutil.rmtree(res, ignore_errors=True)
        fix_library_res(os.path.join(raw, "res"), res)
        libs.append((package, res))
    return libs


def declare_library_ids(libs, work):
    """Library layouts refer to ids before declaring them; aapt wants each declared once."""
    ids = set()
    for _, res in libs:
        if not res:
            continue
        for top, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    text = open(os.path.join(top, name), encoding="utf-8").read()
                    ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", text))
    values = os.path.join(work, "ids", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "library_ids.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n")
        for i in sorted(ids):
            fh.write(f'  <item type="id" name="{i}"/>\n')
        fh.write('  <attr name="lStar" format="float"/>\n</resources>\n')
    return os.path.dirname(values)


def add_lstar_aliases(r_dir):
    """Library classes read R.styleable.*_android_lStar: alias it to the local lStar attr."""
    for top, _, files in os.walk(r_dir):
        for name in files:
            if name != "R.java":
                continue
            path = os.path.join(top, name)
            text = open(path, encoding="utf-8").read()
            extra = []
            for m in re.finditer(r"public static (final )?int (\w+)_lStar\s*=\s*([^;]+);", text):
                extra.append(f"    public static {m.group(1) or ''}int {m.group(2)}_android_lStar = {m.group(3)};\n")
            if extra:
                i = text.index("public static final class styleable")
                j = text.index("{", i) + 1
                text = text[:j] + "\n" + "".join(extra) + text[j:]
                open(path, "w", encoding="utf-8").write(text)


def aapt_compile(res, out):
    """aapt2 compile of one res/ folder into a zip of flat files."""
    result = subprocess.run(["aapt2", "compile", "--dir", res, "-o", out], capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt2 compile failed: " + res)
    return out


def aapt(module, out_src):
    target = os.path.join(module, "target")
    work = os.path.join(target, "aar-res")
    libs = library_packages(os.path.join(target, "aar"), work)
    ids_res = declare_library_ids(libs, work)
    main = os.path.join(module, "src", "main")
    manifest = os.path.join(main, "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    flat = os.path.join(work, "flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    # the libraries first, the app last: each overlay overrides what came before it
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK_RES, "--manifest", manifest, "--java", out_src,
           "--auto-add-overlay", "--no-version-vectors",
           aapt_compile(ids_res, os.path.join(flat, "ids.zip"))]
    for package, res in libs:
        if res:
            cmd += ["-R", aapt_compile(res, os.path.join(flat, os.path.basename(res) + ".zip"))]
    cmd += ["-R", aapt_compile(os.path.join(main, "res"), os.path.join(flat, "app.zip"))]
    # aapt refuses asset names that are not ASCII: those are added to the package afterwards
    assets = os.path.join(main, "assets")
    ascii_assets = os.path.join(work, "assets")
    shutil.rmtree(ascii_assets, ignore_errors=True)
    if os.path.isdir(assets):
        shutil.copytree(assets, ascii_assets, ignore=lambda d, names: [n for n in names if not n.isascii()])
        cmd += ["-A", ascii_assets]
    packages = sorted({p for p, res in libs if res and p != "com.melnoro.account"})
    cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt2 link failed")
    with zipfile.ZipFile(apk, "a") as zf:
        for top, _, files in os.walk(assets):
            for name in files:
                rel = os.path.relpath(os.path.join(top, name), assets)
                if not rel.isascii():
                    zf.write(os.path.join(top, name), "assets/" + rel)
        # the libraries' assets (Iconify's fonts…), as the Android build merges them; the app's win
        present = set(zf.namelist())
        for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
            with zipfile.ZipFile(aar) as lib:
                for name in lib.namelist():
                    if name.startswith("assets/") and not name.endswith("/") and name not in present:
                        zf.writestr(name, lib.read(name))
                        present.add(name)
    add_lstar_aliases(out_src)
    tools = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as fh:
        fh.write(f"android_merged_manifest={os.path.abspath(manifest)}\n")
        fh.write(f"android_merged_resources={os.path.abspath(os.path.join(main, 'res'))}\n")
        fh.write(f"android_merged_assets={os.path.abspath(assets)}\n")
        fh.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        fh.write("android_custom_package=com.melnoro.account\n")


def prepare(module):
    excluded = read_list(os.path.join(module, "build-excluded.txt"))
    out = copy_sources(module, excluded)
    aapt(module, out)


# ---------- the exclusion list ----------

FATAL = re.compile(r"clashes with class of same name|duplicate class|should be declared in a file named|"
                   r"interface expected here|cannot inherit from final|cyclic inheritance")


def lombok(classpath):
    return ":".join(p for p in classpath.split(":") if "/org/projectlombok/" in p)


def module_classpath(module):
    """The module's class path, with the sibling modules' fresh classes in place of their jars."""
    root = os.path.dirname(os.path.abspath(module))
    cp = open(os.path.join(module, "target", "classpath.txt")).read().strip().split(":")
    fresh = {"android-libs": os.path.join(root, "libs", "target", "classes"),
             "stubs": os.path.join(root, "stubs", "target", "classes")}
    return ":".join(fresh.get(os.path.basename(p).rsplit("-", 1)[0], p) for p in cp)


def javac_failures(module, classpath, sources, out, heap="6g"):
    """Compiles sources into out; returns {failing file: its first error}, and javac's output."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    argfile = out + ".sources.txt"
    with open(argfile, "w") as fh:
        fh.write("\n".join(sources))
    cmd = ["javac", "-J-Xmx" + heap, "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
           "--release", "17", "-implicit:none", "-sourcepath", "", "-d", out,
           "-cp", classpath, "-processorpath", lombok(classpath), "@" + argfile]
    result = subprocess.run(cmd, capture_output=True, text=True)
    failed = {}
    lines = result.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^(/[^:]+\.java):\d+: error: (.*)", line)
        if m and m.group(1) not in failed:
            reason = m.group(2)
            symbol = next((l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith("symbol:")), "")
            failed[m.group(1)] = (reason + " " + symbol.replace("symbol:", "").strip()).strip()
    for line in lines:
        m = re.match(r"^(/[^:]+\.java):\d+: error: (.*)", line)
        if m and FATAL.search(m.group(2)) and not FATAL.search(failed[m.group(1)]):
            failed[m.group(1)] = m.group(2)
    if result.returncode != 0 and not failed:
        sys.stderr.write(result.stderr[-4000:])
        sys.exit("javac failed without naming a file")
    return failed, result.stderr


def kotlinc_classpath():
    """kotlinc from the Maven repository: the embeddable compiler of the pom's Kotlin version."""
    repo = os.path.expanduser("~/.m2/repository")
    pom = open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "pom.xml")).read()
    version = re.search(r"<kotlin.version>([^<]+)<", pom).group(1)
    jars = []
    for group, artifact, ver in [("org/jetbrains/kotlin", "kotlin-compiler-embeddable", version),
                                 ("org/jetbrains/kotlin", "kotlin-stdlib", version),
                                 ("org/jetbrains/kotlin", "kotlin-script-runtime", version),
                                 ("org/jetbrains/kotlin", "kotlin-reflect", None),
                                 ("org/jetbrains/kotlin", "kotlin-daemon-embeddable", version),
                                 ("org/jetbrains/kotlinx", "kotlinx-coroutines-core-jvm", None),
                                 ("org/jetbrains/intellij/deps", "trove4j", None),
                                 ("org/jetbrains", "annotations", None)]:
        base = os.path.join(repo, group, artifact)
        versions = [ver] if ver else sorted(os.listdir(base))
        jar = os.path.join(base, versions[-1], f"{artifact}-{versions[-1]}.jar")
        if not os.path.exists(jar):
            sys.exit(f"kotlinc needs {jar}: run the Maven build once first")
        jars.append(jar)
    return ":".join(jars)


def kotlinc_failures(classpath, kt_files, java_sources, out):
    """Compiles the Kotlin files (Java sources given for resolution); returns {file: first error}."""
    shutil.rmtree(out, ignore_errors=True)
    compiler = kotlinc_classpath().split(":")[0]
    lombok_plugin = compiler.replace("kotlin-compiler-embeddable", "kotlin-lombok-compiler-plugin-embeddable")
    cmd = ["java", "-Xmx3g", "-cp", kotlinc_classpath(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
           "-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", "-Xplugin=" + lombok_plugin,
           "-cp", classpath, "-d", out] + kt_files + java_sources
    result = subprocess.run(cmd, capture_output=True, text=True)
    failed = {}
    for line in (result.stdout + result.stderr).splitlines():
        m = re.match(r"^(\S+\.kt):\d+:\d+: error: (.*)", line)
        if m and os.path.abspath(m.group(1)) not in failed:
            failed[os.path.abspath(m.group(1))] = "Kotlin: " + m.group(2)
    if result.returncode != 0 and not failed:
        failed = {f: "Kotlin: kotlinc failed" for f in kt_files}
    return failed


def excludes(module):
    """Fix point: compile everything but the Kotlin files; exclude what fails; repeat.
    Writes build-excluded.txt, each file with the first error that keeps it out."""
    module = os.path.abspath(module)
    target = os.path.join(module, "target")
    cp = module_classpath(module)
    gen = os.path.join(target, "generated-sources", "app")
    src = os.path.join(module, "src", "main", "java")
    rel_all, kt = [], []
    for top, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(top, name), src)
            if name.endswith(".java"):
                rel_all.append(rel)
            elif name.endswith(".kt"):
                kt.append(rel)
    # the generated R classes always take part; a tree file that aapt generates too stays out
    r_sources = [os.path.join(top, n) for top, _, files in os.walk(gen) for n in files if n == "R.java"]
    generated = {os.path.relpath(r, gen) for r in r_sources}
    reasons = {r: "the R class that aapt generates for this library package replaces it" for r in generated if r in rel_all}
    kt_out = os.path.join(target, "excludes-kotlin")
    while True:
        sources = [os.path.join(src, r) for r in rel_all if r not in reasons] + r_sources
        kt_in = [os.path.join(src, r) for r in kt if r not in reasons]
        new = {}
        if kt_in:
            new = {os.path.relpath(f, src): why for f, why in kotlinc_failures(cp, kt_in, sources, kt_out).items()}
        java_cp = cp + (":" + kt_out if kt_in and not new else "")
        failed, log = javac_failures(module, java_cp, sources, os.path.join(target, "excludes-check"))
        failed = {os.path.relpath(f, src): why for f, why in failed.items() if f.startswith(src + os.sep)}
        # an error of this kind stops javac before annotation processing (Lombok), which makes
        # other files fail for nothing: leave out only these files, then try again
        fatal = {f: why for f, why in failed.items() if FATAL.search(why)}
        new.update(fatal or failed)
        print(f"round: {len(sources)} sources, {len(kt_in)} Kotlin, {len(new)} failing", flush=True)
        if not new:
            break
        reasons.update(new)
    groups = {}
    for rel, why in reasons.items():
        parts = rel.split(os.sep)
        group = "/".join(parts[:4] if parts[0] == "com" else parts[:2])
        groups.setdefault(os.path.dirname(group) if group.endswith((".java", ".kt")) else group, []).append((rel, why))
    with open(os.path.join(module, "build-excluded.txt"), "w", encoding="utf-8") as fh:
        fh.write("# Files of src/main/java left out of the build, grouped by folder, each with the first\n"
                 "# error that keeps it out (made by `python3 build/android.py excludes 001_com`).\n")
        for group in sorted(groups):
            fh.write(f"\n# {group}/ ({len(groups[group])})\n")
            for rel, why in sorted(groups[group]):
                fh.write(f"{rel}  # {why}\n")
    write_readme_list(module, groups)
    return reasons


def write_readme_list(module, groups):
    """Shows the list in the README, between its two markers."""
    readme = os.path.join(os.path.dirname(module), "README.md")
    text = open(readme, encoding="utf-8").read()
    start, end = "<!-- excluded:start -->", "<!-- excluded:end -->"
    if start not in text:
        return
    lines = [start, "", f"{sum(len(v) for v in groups.values())} files, by folder:", ""]
    for group in sorted(groups):
        lines.append(f"<details><summary><code>{group}/</code> ({len(groups[group])})</summary>\n")
        lines += [f"- `{rel}`: {why}" for rel, why in sorted(groups[group])]
        lines.append("\n</details>")
    lines += ["", end]
    a, b = text.index(start), text.index(end) + len(end)
    open(readme, "w", encoding="utf-8").write(text[:a] + "\n".join(lines) + text[b:])


def check(module, files):
    """Compiles what the build compiles now plus the given files (paths under src/main/java, or
    whole folders); prints the errors, and the given files that compile."""
    module = os.path.abspath(module)
    src = os.path.join(module, "src", "main", "java")
    gen = os.path.join(module, "target", "generated-sources", "app")
    excluded = set(read_list(os.path.join(module, "build-excluded.txt")))
    wanted = set()
    for f in files:
        f = os.path.relpath(os.path.abspath(f), src) if os.path.exists(f) else f
        full = os.path.join(src, f)
        if os.path.isdir(full):
            wanted |= {os.path.relpath(os.path.join(t, n), src) for t, _, ns in os.walk(full) for n in ns if n.endswith(".java")}
        else:
            wanted.add(f)
    sources = [os.path.join(src, r) for t, _, ns in os.walk(src) for n in ns if n.endswith(".java")
               for r in [os.path.relpath(os.path.join(t, n), src)] if r not in excluded or r in wanted]
    sources += [os.path.join(t, n) for t, _, ns in os.walk(gen) for n in ns if n == "R.java"]
    sources = [s for s in sources if not s.endswith("androidx/recyclerview/R.java") or s.startswith(gen)]
    out = os.path.join(module, "target", f"check-{os.getpid()}")
    failed, log = javac_failures(module, module_classpath(module), sources, out, heap="3g")
    shutil.rmtree(out, ignore_errors=True)
    os.remove(out + ".sources.txt")
    print(log)
    print("failing:", len(failed), "files;", "of the given files these compile:")
    for r in sorted(wanted):
        if os.path.join(src, r) not in failed:
            print("  ok", r)


if __name__ == "__main__":
    verb = sys.argv[1]
    if verb == "unpack-aars":
        unpack_aars(sys.argv[2], sys.argv[3])
    elif verb == "prepare":
        prepare(sys.argv[2])
    elif verb == "check":
        check(sys.argv[2], sys.argv[3:])
    elif verb == "excludes":
        print(len(excludes(sys.argv[2])), "files left out")
    else:
        sys.exit(__doc__)
