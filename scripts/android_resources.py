#!/usr/bin/env python3
"""Android resources for a plain Maven build: run by exec-maven-plugin in generate-sources.

Usage: android_resources.py <project dir> <app package>

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,all}: its
   classes.jar and libs/*.jar go into target/classes (test-only AARs into target/test-classes),
   its res/ is kept for aapt after mending what Debian's aapt 1 can't read.
2. Runs Debian's aapt over src/main/res and the libraries' res against framework-res.apk: the
   app's R class (nested classes left non-final) and target/resources.ap_.
3. Writes a small R class for each library package whose nested classes extend the app's.
4. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/MANIFEST"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def mend_values(res_dir, declared_ids):
    """aapt 1 quirks: <id name=".."/> tags, format= on android: attrs, ids used before defined."""
    for root, _, files in os.walk(res_dir):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            mended = text
            if os.path.basename(root).startswith("values"):
                mended = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', mended)
                mended = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", mended)
                mended = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", mended)
            declared_ids.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', mended))
            if mended != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(mended)


def generate_r(project, app_package, res_dirs, packages, gen, apk):
    """aapt over the app's res and res_dirs: the app's R, one small R per library package, apk."""
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK]
    app_res = os.path.join(project, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    r_path = os.path.join(gen, *app_package.split("."), "R.java")
    with open(r_path, encoding="utf-8") as f:
        r_text = f.read()
    r_text = r_text.replace("public static final class ", "public static class ")
    with open(r_path, "w", encoding="utf-8") as f:
        f.write(r_text)
    kinds = re.findall(r"public static class (\w+) \{", r_text)

    for package in sorted(packages - {app_package}):
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for kind in kinds:
                f.write(f"    public static final class {kind} extends {app_package}.R.{kind} {{}}\n")
            f.write("}\n")


def main():
    project, app_package = sys.argv[1], sys.argv[2]
    target = os.path.join(project, "target")
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = set(os.listdir(os.path.join(target, "aars", "main")))
    all_dir = os.path.join(target, "aars", "all")
    unpacked = os.path.join(target, "aar")
    shutil.rmtree(unpacked, ignore_errors=True)

    res_dirs, packages, declared_ids = [], set(), set()
    for aar in sorted(os.listdir(all_dir)):
        dest = os.path.join(unpacked, aar[:-4])
        with zipfile.ZipFile(os.path.join(all_dir, aar)) as z:
            z.extractall(dest)
            jars = [n for n in z.namelist() if n == "classes.jar" or
                    (n.startswith("libs/") and n.endswith(".jar"))]
            for jar in jars:
                unpack_jar(z.read(jar), classes if aar in main_aars else test_classes)
        if aar not in main_aars:
            continue
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            with open(manifest, encoding="utf-8") as f:
                found = re.search(r'package="([^"]+)"', f.read())
            if found:
                packages.add(found.group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            mend_values(res, declared_ids)
            res_dirs.append(res)

    app_res = os.path.join(project, "src", "main", "res")
    if os.path.isdir(app_res):
        for root, _, files in os.walk(app_res):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(root, name), encoding="utf-8") as f:
                        declared_ids.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', f.read()))

    # ids that library layouts reference before their own definition
    ids_dir = os.path.join(unpacked, "_ids", "values")
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for name in sorted(declared_ids):
            f.write(f'  <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")

    gen = os.path.join(target, "generated-sources", "r")
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    generate_r(project, app_package, res_dirs + [os.path.dirname(ids_dir)], packages, gen, apk)

    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={app_package}\n")


if __name__ == "__main__":
    main()
