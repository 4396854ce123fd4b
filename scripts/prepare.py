#!/usr/bin/env python3
"""Build support for an Android app under Maven (see README, "Build").

  prepare.py aars   before Maven builds: every AAR in the dependency tree gets its classes.jar
                    installed beside it in the local repository as <artifact>-<version>.jar
                    (Maven then puts it on the class path through build-support/aar-handler),
                    and its res, manifest and R.txt unpacked under target/aars for aapt.
                    Run it again after dependency changes.
  prepare.py aapt   (Maven's generate-sources) R.java and target/resources.ap_ from Debian's aapt,
                    and the test_config.properties that tells Robolectric where they are.
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# androidx appcompat's attrs clash with the support library's, which uCrop's screen needs; only
# Lottie's View classes use androidx appcompat (the app draws with Compose): classes only
# (appcompat-resources keeps its res: Coil draws through it)
CLASSES_ONLY = ("androidx.appcompat:appcompat:",)


def mvn(*args, cwd=ROOT):
    out = subprocess.run(["mvn", "-B", *args], cwd=cwd, capture_output=True, text=True)
    if out.returncode != 0:
        sys.stderr.write(out.stdout[-6000:] + out.stderr[-3000:])
        sys.exit("prepare.py: mvn " + " ".join(args) + " failed")
    return re.sub(r"\x1b\[[0-9;]*m", "", out.stdout)


def local_repository():
    return mvn("-q", "org.apache.maven.plugins:maven-help-plugin:3.5.1:evaluate",
               "-Dexpression=settings.localRepository", "-DforceStdout").strip()


def tree_nodes():
    out = os.path.join(AARS, "tree.txt")
    mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-DoutputFile=" + out)
    nodes = set()
    for line in open(out):
        m = re.search(r"([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\w.\-]+):(compile|provided|runtime|test|system)", line)
        if m:
            nodes.add((m.group(1), m.group(2), m.group(4), m.group(3)))
    return nodes


def artifact_dir(repo, g, a, v):
    return os.path.join(repo, *g.split("."), a, v)


def is_aar(repo, g, a, v, kind):
    pom = os.path.join(artifact_dir(repo, g, a, v), f"{a}-{v}.pom")
    return kind == "aar" or os.path.isfile(pom) and "<packaging>aar</packaging>" in open(pom, encoding="utf-8", errors="replace").read()


def resolve_aars(aars):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in sorted(aars))
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    "<groupId>tmp</groupId><artifactId>aars</artifactId><version>1</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        mvn("-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve", cwd=tmp)


def install_classes(aar, jar):
    """classes.jar of the AAR, with its libs/*.jar merged in, written as the artifact's jar."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        libs = [n for n in names if n.startswith("libs/") and n.endswith(".jar")]
        seen = set()
        tmp = jar + ".tmp"
        with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
            for part in (["classes.jar"] if "classes.jar" in names else []) + libs:
                with zipfile.ZipFile(z.open(part)) as inner:
                    for entry in inner.infolist():
                        if entry.filename not in seen and not entry.is_dir():
                            seen.add(entry.filename)
                            out.writestr(entry, inner.read(entry))
        os.replace(tmp, jar)


def unpack_res(aar, dest):
    """res, manifest and R.txt for aapt 1: no -v30+ folders, ids as items, no lStar."""
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt"):
                z.extract(n, dest)
    res = os.path.join(dest, "res")
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for base, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(base, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            new = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', "", new)
            new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
            new = re.sub(r'<attr name="android:lStar"\s*/>', "", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def aars():
    os.makedirs(AARS, exist_ok=True)
    repo = local_repository()
    found = sorted({n[:3] for n in tree_nodes() if is_aar(repo, *n)})
    resolve_aars(found)
    for g, a, v in found:
        d = artifact_dir(repo, g, a, v)
        aar = os.path.join(d, f"{a}-{v}.aar")
        jar = os.path.join(d, f"{a}-{v}.jar")
        if not os.path.isfile(jar) or os.path.getmtime(jar) < os.path.getmtime(aar):
            install_classes(aar, jar)
        if not f"{g}:{a}:".startswith(CLASSES_ONLY):
            unpack_res(aar, os.path.join(AARS, f"{g}-{a}-{v}"))
    print(f"prepare.py: {len(found)} AARs ready")


def aapt():
    if not os.path.isdir(AARS):
        sys.exit("prepare.py: run 'python3 scripts/prepare.py aars' first")
    res_dirs, packages = [], []
    for name in sorted(os.listdir(AARS)):
        d = os.path.join(AARS, name)
        if not os.path.isdir(d):
            continue
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
        r_txt = os.path.join(d, "R.txt")
        if os.path.isfile(manifest) and os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(os.path.join(TARGET, "assets"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={TARGET}/assets\n"
                f"android_resource_apk={TARGET}/resources.ap_\n"
                "android_custom_package=com.example.medeep\n")


if __name__ == "__main__":
    {"aars": aars, "aapt": aapt}[sys.argv[1] if len(sys.argv) > 1 else "aars"]()
