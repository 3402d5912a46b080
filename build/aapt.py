#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Puts the classes of every AAR (copied to target/aars) into target/classes, links the app's
resources with those of the AARs through aapt v1 into target/resources.ap_ (the apk that
Robolectric loads) and the app's R.java, and writes an R.java for each AAR package whose code
reads its own R, with the ids aapt gave.
"""
import glob, os, re, shutil, subprocess, zipfile

PKG = "com.norrenor.eliloi.eywhc"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
GEN = os.path.join(T, "generated-sources", "r")
APK = os.path.join(T, "resources.ap_")

inputs = ["pom.xml", "build/aapt.py", "src/main/AndroidManifest.xml"] + glob.glob("src/main/res/**", recursive=True) \
    + glob.glob("src/main/assets/**", recursive=True)
if os.path.exists(APK) and os.path.isdir(GEN) and \
        max(os.path.getmtime(p) for p in inputs) < os.path.getmtime(APK):
    raise SystemExit(0)


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class") or name.startswith("META-INF/versions/") \
                    or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA)$", name):
                continue
            jar.extract(name, dest)


libs = {}  # package -> R.txt lines
res_dirs = []
shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar-res", name)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                unpack_jar(z.open(entry), os.path.join(T, "classes"))
            elif entry.startswith("res/") and not entry.endswith("/"):
                z.extract(entry, out)
        manifest = z.read("AndroidManifest.xml").decode()
        rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    libs[package] = libs.get(package, "") + rtxt + "\n"
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        continue
    # aapt v1 rejects <id name=".."/>, android: attrs redefined with a format, and @id/.. used
    # before its @+id: rewrite the first two and declare every @+id up front.
    ids = set()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        ids.update(re.findall(r'@\+id/([\w.]+)', text))
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', fixed)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        if fixed != text:
            open(f, "w", encoding="utf-8").write(fixed)
        if "/values" in f:
            ids -= set(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', fixed))
            ids -= set(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', fixed))
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_declared_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    res_dirs.append(res)

shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-A", "src/main/assets", "-I", FRAMEWORK, "--output-text-symbols", T, "-J", GEN, "-F", APK]
subprocess.run(cmd, check=True)

ids = {}
for line in open(os.path.join(T, "R.txt"), encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)
for package, rtxt in libs.items():
    if package == PKG or not rtxt.strip():
        continue
    classes = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        field = "public static final int %s = %s;" % (parts[2], value) if kind == "int" \
            else "public static final int[] %s = %s;" % (parts[2], value)
        classes.setdefault(parts[1], []).append(field)
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\npublic final class R {\n" % package)
        for typ, fields in classes.items():
            f.write("  public static final class %s {\n    %s\n  }\n" % (typ, "\n    ".join(fields)))
        f.write("}\n")
