#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the part of an Android build that Maven lacks.

1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar go into target/classes.
2. Copies each AAR's resources, mending what Debian's aapt (API 29) rejects, then runs aapt once:
   target/resources.ap_ and an R class for the app and for each library.
3. Copies the first-commit sources that are in the build to target/app-sources
   (build/out-of-build.txt lists the ones that are not).
4. Writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_PACKAGE = 'com.welreren.app.welreren'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def unpack_aars():
    """Returns (package, res dir) for each AAR."""
    libs = []
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/versions/'):
                                z.extract(entry, classes)
                            elif entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                                z.extract(entry, classes)
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        rtxt = os.path.join(out, 'R.txt')
        has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
        libs.append((package, os.path.join(out, 'res'), has_r))
    return libs


def api_level(folder):
    m = re.search(r'-v(\d+)(?:$|-)', folder)
    return int(m.group(1)) if m else 0


def fix_values(text, macros, fractions):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', body)
        body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', body)
        return body.replace('name="android:lStar"', 'name="lStar"')
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    for name in fractions:
        text = text.replace('@dimen/' + name + '<', '@fraction/' + name + '<')
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


def copy_res(src, dst):
    macros, fractions = {}, set()
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text))
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = fix_values(text, macros, fractions)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    fixed = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(fixed, ignore_errors=True)
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', MANIFEST, '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src/main/res')]
    extra = []
    for i, (package, res, has_r) in enumerate(libs):
        if os.path.isdir(res):
            dst = os.path.join(fixed, str(i))
            copy_res(res, dst)
            if os.path.isdir(dst):
                args += ['-S', dst]
        if has_r and package != APP_PACKAGE:
            extra.append(package)
    args += ['--extra-packages', ':'.join(sorted(set(extra))), '-J', gen,
             '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(args, check=True)
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        text = re.sub(r'(public static final int (\w+)_lStar = (\d+);)',
                      r'\1 public static final int \2_android_lStar = \3;', text)
        open(r, 'w', encoding='utf-8').write(text)


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out_list = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'build/out-of-build.txt')
    out = set()
    for line in open(out_list, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            out.add(line)
    dst = os.path.join(TARGET, 'app-sources')
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in out or any(rel.startswith(o) for o in out if o.endswith('/')):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def test_config():
    d = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    run_aapt(unpack_aars())
    copy_sources()
    test_config()
