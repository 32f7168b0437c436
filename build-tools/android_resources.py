#!/usr/bin/env python3
"""Build step that the pom runs (antrun, generate-sources) after Maven has copied the AARs.

Usage: android_resources.py <project dir> <build dir>

1. Unpacks each AAR of target/aar/{main,test}-files into target/aar/{main,test}/<name>/.
2. Rewrites three aapt2-only forms in their res/ into aapt v1 syntax (same meaning).
3. Unzips their classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes).
4. Runs Debian's aapt over src/main/res and the AARs' res (with a one-attribute "android" stub for
   android:lStar), writing R.java for the app, ir.cynorix.common and every library package, and
   target/resources.ap_.
5. Adds R.navigation for the graphs in res/xml (aapt v1 has no navigation type), shrinks each library R to subclasses of the app's R, and writes Robolectric's test_config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = 'ir.cynorix.delta'
EXTRA = ['ir.cynorix.common']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
aar_root = os.path.join(target, 'aar')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
res = os.path.join(base, 'src/main/res')
assets = os.path.join(base, 'src/main/assets')
gen = os.path.join(target, 'generated-sources/aapt')


def unpack(kind, classes):
    files = sorted(glob.glob(os.path.join(aar_root, kind + '-files', '*.aar')))
    names = [os.path.basename(f)[:-4] for f in files]
    stamp = os.path.join(classes, '.aar-' + kind)
    fresh = not (os.path.isfile(stamp) and open(stamp).read() == '\n'.join(names))
    dirs = []
    for f, name in zip(files, names):
        d = os.path.join(aar_root, kind, name)
        dirs.append(d)
        if os.path.isdir(d) and not fresh:
            continue
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(f) as z:
            z.extractall(d)
        fix_resources(d)
        jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
        for j in jars:
            if os.path.isfile(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        if m != 'META-INF/MANIFEST.MF' and not m.endswith('/'):
                            z.extract(m, classes)
    os.makedirs(classes, exist_ok=True)
    open(stamp, 'w').write('\n'.join(names))
    return dirs


def rewrite(path, pairs):
    text = open(path, encoding='utf-8').read()
    new = text
    for pattern, repl in pairs:
        new = re.sub(pattern, repl, new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)


def fix_resources(d):
    for path in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
        rewrite(path, [(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),
                       (r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)))])
    for path in glob.glob(os.path.join(d, 'res', 'layout*', '*.xml')):
        rewrite(path, [(r'="@id/', '="@+id/')])


def package_of(d):
    path = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(path):
        return None
    text = re.sub(r'<!--.*?-->', '', open(path, encoding='utf-8').read(), flags=re.S)
    m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', text, re.S)
    return m.group(1) if m else None


def newest(paths):
    t = 0
    for p in filter(os.path.exists, paths):
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(root, f)))
    return t


def stub_apk():
    d = os.path.join(target, 'android-stub')
    apk = os.path.join(target, 'android-stub.apk')
    if os.path.isfile(apk):
        return apk
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write('<manifest package="android"/>\n')
    open(os.path.join(d, 'res/values/public.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>\n'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-F', apk], check=True)
    return apk


def shrink(app_r):
    text = open(app_r, encoding='utf-8').read()
    inner = re.findall(r'public static final class (\w+) \{', text)
    open(app_r, 'w', encoding='utf-8').write(text.replace('public static final class', 'public static class'))
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        if path == app_r:
            continue
        pkg = re.search(r'^package ([\w.]+);', open(path, encoding='utf-8').read(), re.M).group(1)
        body = ''.join(f'    public static class {c} extends {APP}.R.{c} {{}}\n' for c in inner)
        open(path, 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def navigation_class(app_r):
    # aapt v1 knows no res/navigation type: the graphs live in res/xml (root <navigation>), and
    # R.navigation.<graph> is written here with the same ids as R.xml.<graph>.
    text = open(app_r, encoding='utf-8').read()
    graphs = sorted(os.path.basename(f)[:-4] for f in glob.glob(os.path.join(res, 'xml', '*.xml'))
                    if re.search(r'<navigation\b', open(f, encoding='utf-8').read()))
    block = text[text.find('class xml {'):]
    ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', block[:block.find('\n    }')]))
    body = ''.join(f'        public static final int {g}={ids[g]};\n' for g in graphs if g in ids)
    i = text.rindex('}')
    open(app_r, 'w', encoding='utf-8').write(
        text[:i] + '    public static final class navigation {\n' + body + '    }\n' + text[i:])


def main():
    main_dirs = unpack('main', os.path.join(target, 'classes'))
    unpack('test', os.path.join(target, 'test-classes'))
    res_dirs = [os.path.join(d, 'res') for d in main_dirs if os.path.isdir(os.path.join(d, 'res'))]
    packages = sorted({p for p in map(package_of, main_dirs) if p and p != APP} | set(EXTRA))
    ap = os.path.join(target, 'resources.ap_')
    app_r = os.path.join(gen, *APP.split('.'), 'R.java')
    if not os.path.isfile(ap) or not os.path.isfile(app_r) or newest([res, manifest, assets] + res_dirs) > os.path.getmtime(ap):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-I', FRAMEWORK, '-I', stub_apk(), '-S', res]
        for d in res_dirs:
            cmd += ['-S', d]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', ap]
        subprocess.run(cmd, check=True)
        navigation_class(app_r)
        shrink(app_r)
    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write(
        f'android_merged_manifest={manifest}\n'
        f'android_merged_resources={res}\n'
        f'android_merged_assets={assets}\n'
        f'android_resource_apk={ap}\n'
        f'android_custom_package={APP}\n')


main()
