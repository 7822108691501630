#!/usr/bin/env python3
"""Android build step for Maven (run by maven-antrun-plugin in phase initialize).

Arguments: target dir, main-scope AAR files, test-scope AAR files (path-separated lists).
- Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes).
- Runs Debian's aapt over src/main/res and every AAR's res, keeping the ids of the committed R.java
  (a values/public.xml is made from it) and failing when any id differs; the library R classes are
  compiled into target/classes, the app's R stays the committed one.
- Writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PACKAGE = 'com.renrino.wifiqrcodepasswordscanner'
R_JAVA = os.path.join(BASE, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, unpacked, out):
    with zipfile.ZipFile(aar) as z:
        z.extractall(unpacked)
    jars = [os.path.join(unpacked, 'classes.jar')]
    libs = os.path.join(unpacked, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if not name.endswith('module-info.class') and not name.endswith('/'):
                    z.extract(name, out)


def r_ids(path):
    """The (type, name) -> id pairs of an R.java, the committed one (decimal) or aapt's (hex)."""
    ids, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);', line)
        if m and kind != 'R':
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def public_xml(ids, folder):
    os.makedirs(os.path.join(folder, 'values'), exist_ok=True)
    rows = []
    for (kind, name), value in sorted(ids.items(), key=lambda i: i[1]):
        res = name.replace('_', '.') if kind == 'style' else name
        if kind == 'id':
            rows.append(f'  <item type="id" name="{res}"/>')
        rows.append(f'  <public type="{kind}" name="{res}" id="0x{value:08x}"/>')
    with open(os.path.join(folder, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(rows) + '\n</resources>\n')


def fix_values(res):
    # aapt v1 rejects a format on an android: attr inside a declare-styleable.
    for root, _, files in os.walk(res):
        for fn in files:
            if root.split(os.sep)[-1].startswith('values') and fn.endswith('.xml'):
                path = os.path.join(root, fn)
                text = open(path, encoding='utf-8').read()
                fixed = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
                fixed = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', fixed)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)


def main():
    target, main_aars, test_aars = sys.argv[1], sys.argv[2], sys.argv[3]
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    work = os.path.join(target, 'android')
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, packages = [], []
    for i, aar in enumerate(a for a in main_aars.split(os.pathsep) if a):
        unpacked = os.path.join(work, 'aar', f'{i}-{os.path.basename(aar)}')
        unpack_classes(aar, unpacked, classes)
        res = os.path.join(unpacked, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            fix_values(res)
            res_dirs.append(res)
        rtxt = os.path.join(unpacked, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, 'AndroidManifest.xml')).read())
            packages.append(m.group(1))
    for i, aar in enumerate(a for a in test_aars.split(os.pathsep) if a):
        unpack_classes(aar, os.path.join(work, 'test-aar', str(i)), test_classes)

    ids = r_ids(R_JAVA)
    public_xml(ids, os.path.join(work, 'public'))
    gen, apk = os.path.join(work, 'gen'), os.path.join(work, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src/main/res'), '-S', os.path.join(work, 'public')]
    for res in res_dirs:
        cmd += ['-S', res]
    os.makedirs(gen)
    cmd += ['-J', gen, '--extra-packages', ':'.join(sorted(set(packages) - {PACKAGE})), '-F', apk]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(gen, PACKAGE.replace('.', '/'), 'R.java')
    made = r_ids(app_r)
    wrong = [f'R.{k}.{n}: committed {v}, aapt {made.get((k, n))}' for (k, n), v in ids.items() if made.get((k, n)) != v]
    if wrong:
        sys.exit('aapt gave other resource ids:\n' + '\n'.join(wrong))
    os.remove(app_r)

    sources = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)

    props = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
