#!/usr/bin/env python3
"""Android half of the Maven build: what the Android Gradle plugin would do for this project.

Run by exec-maven-plugin in generate-sources with the project's base folder as argument:
- unpacks every AAR that maven-dependency-plugin copied to target/aars (classes.jar and libs/*.jar
  into target/classes, so they are on the compile and test class paths; res/ and R.txt aside);
- compiles the libraries' and the app's resources with aapt2 (material's <macro> values are inlined
  first, since Debian's aapt2 predates them) and links them against android-all 14's resources.arsc
  into target/resources.ap_, the resource package that Robolectric loads;
- writes com.intlscapp.tymusic.R with every symbol, and one R per library package with its own
  symbols at their final ids, into target/generated-sources/r.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
gen = os.path.join(target, "generated-sources", "r")
APP_PACKAGE = "com.intlscapp.tymusic"
TEST_ONLY = ("monitor-",)  # AARs that only the tests use


def run(*cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        raise SystemExit("failed: " + " ".join(cmd[:3]))


def unpack_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            # classes, and the Kotlin module files through which kotlinc finds top-level functions
            if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                dest = os.path.join(out, entry)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(jar.read(entry))


def inline_macros(res):
    """Replaces @macro/name references by the macro's value and drops the <macro> elements."""
    macros, files = {}, []
    for root, _, names in os.walk(res):
        for name in names:
            if name.endswith(".xml"):
                path = os.path.join(root, name)
                text = open(path, encoding="utf-8").read()
                files.append((path, text))
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()

    def value(name, seen=()):
        v = macros[name]
        ref = re.fullmatch(r"@macro/(\S+)", v)
        return value(ref.group(1), seen + (name,)) if ref and ref.group(1) not in seen else v
    for path, original in files:
        # Debian's aapt2 crashes when it looks up any @android:drawable by name in the API 34 table;
        # the one library use (media's pre-API-21 notification cancel button) is dropped.
        text = original.replace("@android:drawable/ic_menu_close_clear_cancel", "@null")
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: value(m.group(1)), new)
        if new != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def libraries():
    """Unpacks each AAR once; yields (name, package, compiled res zip or None, R.txt or None)."""
    aar_dir = os.path.join(target, "aars")
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(work, "aar", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            dest = test_classes if name.startswith(TEST_ONLY) else classes
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        unpack_jar(z.read(entry), dest)
                    elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                        z.extract(entry, out)
            res = os.path.join(out, "res")
            if os.path.isdir(res) and not name.startswith(TEST_ONLY):
                inline_macros(res)
                run("aapt2", "compile", "--dir", res, "-o", os.path.join(out, "res.zip"))
            open(stamp, "w").close()
        package = ElementTree.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package")
        flat = os.path.join(out, "res.zip")
        rtxt = os.path.join(out, "R.txt")
        yield name, package, flat if os.path.exists(flat) else None, rtxt if os.path.exists(rtxt) else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { values }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def write_r(package, symbols):
    by_type = {}
    for (rtype, name), (kind, value) in sorted(symbols.items()):
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = [f"package {package};", "", "public final class R {"]
    for rtype, items in by_type.items():
        lines.append(f"  public static final class {rtype} {{")
        for kind, name, value in items:
            if kind == "int[]":
                value = "{ " + value.strip("{} ") + " }"
            lines.append(f"    public static final {kind} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    shutil.rmtree(os.path.join(target, "src"), ignore_errors=True)  # the copy that maven-resources-plugin refills
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = list(libraries())
    app_flat = os.path.join(work, "app-res.zip")
    run("aapt2", "compile", "--dir", os.path.join(base, "src/main/res"), "-o", app_flat)
    sdk = [os.path.join(target, "sdk", f) for f in os.listdir(os.path.join(target, "sdk"))][0]
    cmd = ["aapt2", "link", "-I", sdk, "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--min-sdk-version", "24", "--target-sdk-version", "35",
           "--output-text-symbols", os.path.join(work, "R.txt"), "-o", os.path.join(target, "resources.ap_")]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for _, _, flat, _ in libs:
        if flat:
            cmd += ["-R", flat]
    run(*cmd, "-R", app_flat)
    final = read_symbols(os.path.join(work, "R.txt"))
    shutil.rmtree(gen, ignore_errors=True)
    write_r(APP_PACKAGE, final)
    packages = {}
    for _, package, _, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            packages.setdefault(package, {}).update({k: final[k] for k in read_symbols(rtxt) if k in final})
    for package, own in packages.items():
        if own:
            write_r(package, own)


main()
