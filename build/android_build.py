#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin listed (target/aar-runtime.txt): their classes go
   into target/classes, their res/ into target/aar/<name>/res for aapt (with the fixes Debian's aapt v1 needs).
2. Runs Debian's aapt on src/main/res and the libraries' res: the resource package target/app.ap_ that
   Robolectric loads, and R.java for the app. Resource ids pinned by the first commit's R$… files are
   kept through a generated values/public.xml (for every pinned resource that exists).
3. Writes an R class for every other R package that the sources name: the project's own packages get
   the app's full R, each library its own symbols with the app's values.
4. Copies src/main/java into target/generated-sources/main, less the R$… files and the files that the
   pom's build.excluded property leaves out for now.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zy.gamapp'
PIN_FILE = re.compile(r'^R\$(\w+)\.java$')
# Served libraries still compiled against the old support library (SmartRefreshLayout) get their
# class names moved to AndroidX, as Android's Jetifier does.
SUPPORT_TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and read(path) == text:
        return
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def listed(name):
    path = os.path.join(TARGET, name)
    return [p for p in read(path).strip().split(os.pathsep) if p] if os.path.exists(path) else []


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] for each runtime AAR; test-only AARs
    only give their classes, to target/test-classes."""
    libs = []
    runtime = listed('aar-runtime.txt')
    for aar in runtime + [p for p in listed('aar-test.txt') if p not in runtime]:
        test_only = aar not in runtime
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.unpacked-jetified')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs_dir = os.path.join(out, 'libs')
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry != 'META-INF/MANIFEST.MF' and not entry.endswith('/'):
                                path = os.path.join(TARGET, 'test-classes' if test_only else 'classes', entry)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                data = z.read(entry)
                                with open(path, 'wb') as f:
                                    f.write(jetify(data) if entry.endswith('.class') else data)
            fix_library_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        if test_only:
            continue
        package = re.search(r'package="([^"]+)"', read(os.path.join(out, 'AndroidManifest.xml'))).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    index = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            encoded = text.encode('utf-8', 'surrogatepass')
            out += bytes([1]) + len(encoded).to_bytes(2, 'big') + encoded
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def fix_library_res(res):
    """aapt v1 reads neither <id name=…/> nor a format on a framework attr inside declare-styleable."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            text = read(path)
            fixed = re.sub(r'<id name=', '<item type="id" name=', text)
            fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
            fixed = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', fixed)
            if fixed != text:
                write(path, fixed)


def library_ids(libs):
    """Every id that a library layout names, declared up front (aapt v1 wants @id/x defined before use)."""
    ids = set()
    for _, res, _ in libs:
        if not res:
            continue
        for folder in os.listdir(res):
            if folder.startswith(('layout', 'menu', 'xml', 'anim', 'drawable', 'color')):
                for file in os.listdir(os.path.join(res, folder)):
                    if file.endswith('.xml'):
                        ids.update(re.findall(r'@\+?id/([\w.]+)', read(os.path.join(res, folder, file))))
    items = ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    write(os.path.join(TARGET, 'res-ids', 'values', 'ids.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % items)
    return os.path.join(TARGET, 'res-ids')


def pins():
    """(type, name) -> id from the first commit's top-level R$… files."""
    found = {}
    for folder, _, files in os.walk(SRC):
        for file in sorted(files):
            match = PIN_FILE.match(file)
            if not match:
                continue
            kind = match.group(1)
            text = read(os.path.join(folder, file))
            if kind == 'styleable':
                arrays = {n: [int(v) for v in re.findall(r'-?\d+', body)]
                          for n, body in re.findall(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', text)}
                for name, index in re.findall(r'int\s+(\w+)\s*=\s*(\d+)\s*;', text):
                    for array, values in arrays.items():
                        if name.startswith(array + '_') and int(index) < len(values):
                            attr = name[len(array) + 1:]
                            if not attr.startswith('android_'):
                                found.setdefault(('attr', attr), values[int(index)])
            else:
                for name, value in re.findall(r'int\s+(\w+)\s*=\s*(-?\d+)\s*;', text):
                    found.setdefault((kind, name), int(value))
    return found


def symbols(rtxt):
    """R.txt -> {(type, name): (java type, value text)}."""
    table = {}
    for line in read(rtxt).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def style_names(res_dirs):
    """R field name -> resource name of every style (a style's dots become underscores in R)."""
    names = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for file in os.listdir(os.path.join(res, folder)):
                    for name in re.findall(r'<style\s+name="([^"]+)"', read(os.path.join(res, folder, file))):
                        names[name.replace('.', '_')] = name
    return names


def public_xml(existing, res_dirs):
    """public.xml entries for the pins whose resource exists, one type byte per type, no id twice.
    aapt v1 keeps type 0x01 for attr, so attrs and pins of type byte 0x01 can't be honoured."""
    chosen = {}
    styles = style_names(res_dirs)
    for (kind, name), value in pins().items():
        if (kind, name) in existing and value >> 24 == 0x7f and kind != 'attr' and value >> 16 & 0xff != 0x01:
            chosen.setdefault(kind, []).append((styles.get(name, name) if kind == 'style' else name, value))
    lines, ids = [], []
    for kind, entries in sorted(chosen.items()):
        bytes_seen = [v >> 16 & 0xff for _, v in entries]
        type_byte = max(set(bytes_seen), key=bytes_seen.count)
        used = set()
        for name, value in sorted(entries):
            if value >> 16 & 0xff == type_byte and value not in used:
                used.add(value)
                lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
                if kind == 'id':
                    ids.append('  <item type="id" name="%s"/>' % name)
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines + ids)


def aapt(res_dirs, out_r, out_symbols, apk=None):
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', out_r, '--output-text-symbols', out_symbols]
    for res in res_dirs:
        command += ['-S', res]
    if apk:
        command += ['-F', apk]
        if os.path.isdir(ASSETS):
            command += ['-A', ASSETS]
    os.makedirs(out_r, exist_ok=True)
    os.makedirs(out_symbols, exist_ok=True)
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stderr)


def r_packages(roots):
    """Packages whose R class the sources name: imported, fully qualified, or used bare in a package."""
    found = set()
    for root in roots:
        for folder, _, files in os.walk(root):
            for file in files:
                if not file.endswith(('.java', '.kt')) or PIN_FILE.match(file):
                    continue
                text = read(os.path.join(folder, file))
                found.update(re.findall(r'\b([a-z][\w]*(?:\.[a-z_][\w]*)+)\.R\b(?!\$)', text))
                package = re.search(r'^package\s+([\w.]+)', text, re.M)
                if package and re.search(r'(?<![\w.])R\.\w+\.\w', text) and not re.search(r'import\s+[\w.]+\.R\b', text):
                    found.add(package.group(1))
    return found


def write_r_classes(libs, app_symbols, roots):
    out = os.path.join(TARGET, 'generated-sources', 'r')
    app_r = read(os.path.join(out, *APP_PACKAGE.split('.'), 'R.java'))
    library_packages = {}
    for package, _, rtxt in libs:
        if rtxt:
            library_packages.setdefault(package, []).append(rtxt)
    wanted = set()
    for package in r_packages(roots) | set(library_packages):
        if package == APP_PACKAGE:
            continue
        path = os.path.join(out, *package.split('.'), 'R.java')
        wanted.add(path)
        if package in library_packages:
            classes = {}
            for rtxt in library_packages[package]:
                for (kind, name), (java_type, _) in symbols(rtxt).items():
                    if (kind, name) in app_symbols:
                        classes.setdefault(kind, {})[name] = (java_type, app_symbols[(kind, name)][1])
            body = ''.join('  public static final class %s {\n%s  }\n' % (kind, ''.join(
                '    public static final %s %s = %s;\n' % (t, n, v) for n, (t, v) in sorted(names.items())))
                for kind, names in sorted(classes.items()))
            write(path, 'package %s;\n\npublic final class R {\n%s}\n' % (package, body))
        else:
            write(path, app_r.replace('package %s;' % APP_PACKAGE, 'package %s;' % package, 1))
    for folder, _, files in os.walk(out):
        for file in files:
            path = os.path.join(folder, file)
            if path not in wanted and not path.endswith(os.path.join(*APP_PACKAGE.split('.'), 'R.java')):
                os.remove(path)


def copy_sources(excluded):
    out = os.path.join(TARGET, 'generated-sources', 'main')
    kept = set()
    for folder, _, files in os.walk(SRC):
        for file in files:
            source = os.path.join(folder, file)
            relative = os.path.relpath(source, SRC)
            if PIN_FILE.match(file) or relative in excluded:
                continue
            copy = os.path.join(out, relative)
            kept.add(copy)
            if not os.path.exists(copy) or read(copy) != read(source):
                os.makedirs(os.path.dirname(copy), exist_ok=True)
                shutil.copyfile(source, copy)
    for folder, _, files in os.walk(out):
        for file in files:
            if os.path.join(folder, file) not in kept:
                os.remove(os.path.join(folder, file))


def stamp_of(paths):
    latest, count = 0, 0
    for base in paths:
        if os.path.isfile(base):
            latest, count = max(latest, os.path.getmtime(base)), count + 1
        for folder, _, files in os.walk(base):
            for file in files:
                latest, count = max(latest, os.path.getmtime(os.path.join(folder, file))), count + 1
    return '%s %s' % (latest, count)


def main():
    excluded = {p.strip() for p in re.split(r'[,\s]+', sys.argv[1] if len(sys.argv) > 1 else '') if p.strip()}
    libs = unpack_aars()
    copy_sources(excluded)
    roots = [os.path.join(TARGET, 'generated-sources', 'main'), STUBS]
    stamp_path = os.path.join(TARGET, 'res-stamp.txt')
    stamp = stamp_of([RES, ASSETS, MANIFEST, __file__, os.path.join(TARGET, 'aar-runtime.txt')]) + ' ' + str(sorted(excluded))
    apk = os.path.join(TARGET, 'app.ap_')
    if not (os.path.exists(stamp_path) and read(stamp_path) == stamp and os.path.exists(apk)):
        res_main = os.path.join(TARGET, 'res-main')
        shutil.rmtree(res_main, ignore_errors=True)
        if os.path.isdir(RES):
            shutil.copytree(RES, res_main)
        os.makedirs(os.path.join(res_main, 'values'), exist_ok=True)
        res_dirs = [res_main] + [res for _, res, _ in libs if res] + [library_ids(libs)]
        first = os.path.join(TARGET, 'aapt-first')
        aapt(res_dirs, os.path.join(first, 'r'), first)
        existing = set(symbols(os.path.join(first, 'R.txt')))
        write(os.path.join(res_main, 'values', 'public.xml'), public_xml(existing, res_dirs))
        r_out = os.path.join(TARGET, 'generated-sources', 'r')
        aapt(res_dirs, r_out, TARGET, apk)
        write(stamp_path, stamp)
    write_r_classes(libs, symbols(os.path.join(TARGET, 'R.txt')), roots)
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
          % (apk, MANIFEST, APP_PACKAGE))


if __name__ == '__main__':
    main()
