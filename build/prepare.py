#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that Maven copied to <build>/aars: its classes.jar and libs/*.jar go into
   <build>/classes, its res/ (with the rewrites that aapt v1 needs) to aapt.
2. Runs Debian's aapt over the app's res/ and the AARs' res/: R.java for the app, an R for each
   library package (and com.pm.rrss) that extends the app's R, and <build>/resources.ap_ with the
   app's assets and the AARs' assets.
3. Writes Robolectric's test_config.properties.
4. Stages the sources: <build>/staged-src links every file of src/main/java except those named in
   build-excludes.txt.
Usage: prepare.py <project dir> <build dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

PROJECT, BUILD = sys.argv[1], sys.argv[2]
APP_PACKAGE = "com.zalletor.zalletor"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(PROJECT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(PROJECT, "src/main/res")
ASSETS = os.path.join(PROJECT, "src/main/assets")
# AARs built on the old support library (material-dialogs 0.9.6.0, materialprogressbar 1.4.2): their
# class and layout references move to the AndroidX classes, as the Android build's Jetifier step does.
JETIFY = {"core-0.9.6.0", "library-1.4.2"}
SUPPORT_TO_ANDROIDX = [
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"),
    ("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"),
    ("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
    ("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"),
    ("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"),
    ("android/support/annotation/", "androidx/annotation/"),
]


def jetify_class(data):
    """The class file with the support-library names in its constant pool's UTF-8 entries moved."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars():
    """Returns [(package, res dir or None, has R.txt entries)] for each AAR."""
    out = []
    classes = os.path.join(BUILD, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(BUILD, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(BUILD, "aar", name)
        stamp = os.path.join(dest, ".done-jetified")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith(".class") and name in JETIFY:
                                target = os.path.join(classes, member)
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, "wb") as f:
                                    f.write(jetify_class(z.read(member)))
                            elif member.endswith(".class") or (not member.endswith("/") and not member.startswith("META-INF/")):
                                z.extract(member, classes)
                                if member.endswith(".class"):
                                    jetify_class(os.path.join(classes, member))
                            elif member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            fix_res(os.path.join(dest, "res"))
            if name in JETIFY:
                for path in glob.glob(os.path.join(dest, "res", "*", "*.xml")):
                    text = open(path, encoding="utf-8").read()
                    for old, new in SUPPORT_TO_ANDROIDX:
                        text = text.replace(old.replace("/", "."), new.replace("/", "."))
                    open(path, "w", encoding="utf-8").write(text)
            open(stamp, "w").close()
        package = None
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            package = m.group(1) if m else None
        rtxt = os.path.join(dest, "R.txt")
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(dest, "res")
        out.append((package, res if os.path.isdir(res) and os.listdir(res) else None, has_r))
    return out


# Support-library classes that older AARs (material-dialogs 0.9.6.0, ...) still name, and their
# AndroidX names: what the Android Gradle plugin's Jetifier rewrites in a device build.
JETIFY = [
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"),
    ("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"),
    ("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"),
    ("android/support/v7/widget/AppCompatRadioButton", "androidx/appcompat/widget/AppCompatRadioButton"),
    ("android/support/v7/widget/AppCompatCheckBox", "androidx/appcompat/widget/AppCompatCheckBox"),
    ("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"),
    ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"),
    ("android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"),
    ("android/support/annotation/", "androidx/annotation/"),
]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(path):
    """Renames the JETIFY classes in a class file's constant pool (its UTF-8 entries)."""
    data = open(path, "rb").read()
    if b"android/support/" not in data:
        return
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
                text = text.replace(old.replace("/", ".").encode(), new.replace("/", ".").encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + CP_SIZES[tag]]
            i += 1 + CP_SIZES[tag]
            index += 1 if tag in (5, 6) else 0
        index += 1
    out += data[i:]
    open(path, "wb").write(bytes(out))


def expand_macros(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    return macros


def fix_res(res):
    """Rewrites what aapt v1 (API 29) can't read in newer AAR resources."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        macros.update(expand_macros(open(path, encoding="utf-8").read()))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
        for name, value in macros.items():
            new = new.replace('"@macro/%s"' % name, '"%s"' % value).replace(">@macro/%s<" % name, ">%s<" % value)
        new = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                     lambda m: re.sub(r'\s+format="[^"]+"', "", m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                     r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        for old_name, new_name in JETIFY:
            new = new.replace(old_name.replace("/", "."), new_name.replace("/", "."))
        new = new.replace('name="android:lStar"', 'name="android_lStar"')
        new = re.sub(r'\bandroid:lStar=', "app:lStar=", new)
        if "app:lStar=" in new and "xmlns:app=" not in new:
            new = re.sub(r"(<selector|<item)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', new, count=1)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def all_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', open(path, encoding="utf-8", errors="replace").read()))
    return ids


def run_aapt(aars):
    gen_ids = os.path.join(BUILD, "res-ids")
    res_dirs = ([APP_RES] if os.path.isdir(APP_RES) else []) + [r for _, r, _ in aars if r]
    os.makedirs(os.path.join(gen_ids, "values"), exist_ok=True)
    ids = sorted(all_ids(res_dirs))
    with open(os.path.join(gen_ids, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")
    extra = sorted({p for p, _, has_r in aars if p and has_r and p != APP_PACKAGE})
    gen = os.path.join(BUILD, "aapt-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(BUILD, "resources.ap_")]
    for r in res_dirs + [gen_ids]:
        cmd += ["-S", r]
    assets = os.path.join(BUILD, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    for source in [ASSETS] + sorted(glob.glob(os.path.join(BUILD, "aar", "*", "assets"))):
        if os.path.isdir(source):
            shutil.copytree(source, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit("aapt failed")
    app_r = open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    app_r = app_r.replace("public static final class", "public static class")
    out = os.path.join(BUILD, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    write(out, APP_PACKAGE, app_r)
    nested = re.findall(r"public static class (\w+) ", app_r)
    for package in extra + ["com.pm.rrss"]:
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (n, APP_PACKAGE, n) for n in nested)
        write(out, package, "package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def write(out, package, text):
    d = os.path.join(out, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write(text)


def test_config():
    d = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(BUILD, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def stage_sources():
    src = os.path.join(PROJECT, "src/main/java")
    staged = os.path.join(BUILD, "staged-src")
    excludes = set()
    listing = os.path.join(PROJECT, "build-excludes.txt")
    if os.path.exists(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excludes.add(line)
    shutil.rmtree(staged, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if rel in excludes or any(rel.startswith(e.rstrip("/") + "/") for e in excludes if e.endswith("/")):
                continue
            target = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(path, target)


if __name__ == "__main__":
    aars = unpack_aars()
    run_aapt(aars)
    test_config()
    stage_sources()
