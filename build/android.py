#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources): what the Android Gradle plugin would do.

1. Unpacks each AAR's classes (runtime AARs into classes/, test-only ones into test-classes/) and res/.
2. Pins the ids of the given R classes (com.lb.project, com.alralin.adclog) through a generated public.xml;
   aapt v1 wants attr as type 0x01, so attr is pinned there and swapped with 0x03 after aapt.
3. Runs Debian's aapt v1 over the manifest, src/main/res and every AAR's res into resources.ap_.
4. Writes an R class for each library package from the merged R.txt.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
GIVEN_R = ["src/main/java/com/lb/project/R.java", "src/main/java/com/alralin/adclog/R.java"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ATTR_IN_R, ATTR_IN_AAPT = 0x03, 0x01


def read_list(name):
    path = os.path.join(OUT, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def unpack_aars():
    main, every = read_list("aars-main.txt"), read_list("aars-all.txt")
    libs = []
    for aar in every:
        dest = os.path.join(OUT, "classes" if aar in main else "test-classes")
        name = os.path.basename(aar)[:-4]
        home = os.path.join(OUT, "aar", name)
        with zipfile.ZipFile(aar) as z:
            if not os.path.isdir(home):
                z.extractall(home)
        lib = os.path.join(home, "libs")
        jars = [os.path.join(lib, j) for j in sorted(os.listdir(lib))] if os.path.isdir(lib) else []
        for jar in [os.path.join(home, "classes.jar")] + jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.endswith("module-info.class")])
        if aar in main:
            libs.append(home)
    return libs


def copy_res(home):
    """Copies an AAR's res with the three rewrites aapt v1 needs."""
    src, dst = os.path.join(home, "res"), os.path.join(home, "res-aapt")
    if not os.path.isdir(src):
        return None
    if os.path.isdir(dst):
        return dst
    for root, _, files in os.walk(src):
        target = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(target, exist_ok=True)
        for f in files:
            data = open(os.path.join(root, f), "rb").read()
            if b"android.spinkit." in data:  # SpinKit is not served: DoKit's two pull-to-refresh layouts stay out
                continue
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if os.path.basename(root).startswith("values"):
                    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
                    text = re.sub(r"<attr (format=\"[^\"]*\" )?(name=\"android:[^\"]+\")( format=\"[^\"]*\")?",
                                  r"<attr \2", text)
                else:
                    text = text.replace('="@id/', '="@+id/')
                data = text.encode("utf-8")
            open(os.path.join(target, f), "wb").write(data)
    return dst


def given_ids():
    """Ids of the given R classes; attrs that only a styleable array names are pinned from the array."""
    ids = {}
    for path in GIVEN_R:
        text = open(os.path.join(BASE, path), encoding="utf-8").read()
        for kind, body in re.findall(r"static final class (\w+) \{(.*?)\n\s*private \w+\(\) \{\}", text, re.S):
            fields = re.findall(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", body)
            if kind != "styleable":
                ids.update({(kind, name): int(value, 0) for name, value in fields})
                continue
            arrays = {n: [int(v) for v in re.findall(r"\d+", a)]
                      for n, a in re.findall(r"public static int\[\] (\w+) = new int\[\] \{(.*?)\}", body, re.S)}
            for name, index in fields:
                group, attr = name.split("_", 1)
                value = arrays[group][int(index)]
                if value >> 16 == 0x7f03 and not attr.startswith("android_"):
                    ids.setdefault(("attr", attr), value)
    return ids


def swap_id(value):
    kind = (value >> 16) & 0xff
    if value >> 24 == 0x7f and kind in (ATTR_IN_R, ATTR_IN_AAPT):
        other = ATTR_IN_AAPT if kind == ATTR_IN_R else ATTR_IN_R
        return (value & 0xff00ffff) | (other << 16)
    return value


def write_public(ids):
    values = os.path.join(OUT, "res-public", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(ids.items()):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, swap_id(value)))
        f.write("</resources>\n")
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name in sorted(ids):
            if kind == "id":
                f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    return os.path.dirname(values)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def fix_value(buf, at):
    """Res_value at offset: size u16, res0 u8, dataType u8, data u32."""
    if buf[at + 3] in REF_TYPES:
        struct.pack_into("<I", buf, at + 4, swap_id(struct.unpack_from("<I", buf, at + 4)[0]))


def fix_u32(buf, at):
    struct.pack_into("<I", buf, at, swap_id(struct.unpack_from("<I", buf, at)[0]))


def swap_pool_entries(buf, pool, a, b):
    count = struct.unpack_from("<I", buf, pool + 8)[0]
    if max(a, b) < count:
        head = struct.unpack_from("<H", buf, pool + 2)[0]
        oa, ob = pool + head + 4 * a, pool + head + 4 * b
        va, vb = struct.unpack_from("<II", buf, oa)[0], struct.unpack_from("<I", buf, ob)[0]
        struct.pack_into("<I", buf, oa, vb)
        struct.pack_into("<I", buf, ob, va)


def fix_arsc(data):
    buf = bytearray(data)
    table_head = struct.unpack_from("<H", buf, 2)[0]
    pos = table_head
    while pos < len(buf):
        kind, head, size = struct.unpack_from("<HHI", buf, pos)
        if kind == 0x0200:
            type_strings = struct.unpack_from("<I", buf, pos + 8 + 4 + 256)[0]
            swap_pool_entries(buf, pos + type_strings, ATTR_IN_AAPT - 1, ATTR_IN_R - 1)
            child = pos + head
            while child < pos + size:
                ckind, chead, csize = struct.unpack_from("<HHI", buf, child)
                if ckind in (0x0201, 0x0202):
                    tid = buf[child + 8]
                    if tid in (ATTR_IN_AAPT, ATTR_IN_R):
                        buf[child + 8] = ATTR_IN_R if tid == ATTR_IN_AAPT else ATTR_IN_AAPT
                if ckind == 0x0201:
                    count, start = struct.unpack_from("<II", buf, child + 12)
                    for i in range(count):
                        off = struct.unpack_from("<I", buf, child + chead + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        entry = child + start + off
                        esize, flags = struct.unpack_from("<HH", buf, entry)
                        if flags & 0x0001:
                            fix_u32(buf, entry + 8)
                            n = struct.unpack_from("<I", buf, entry + 12)[0]
                            item = entry + esize
                            for _ in range(n):
                                fix_u32(buf, item)
                                fix_value(buf, item + 4)
                                item += 12
                        else:
                            fix_value(buf, entry + esize)
                child += csize
        pos += size
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        kind, head, size = struct.unpack_from("<HHI", buf, pos)
        if kind == 0x0180:
            for at in range(pos + head, pos + size, 4):
                fix_u32(buf, at)
        elif kind == 0x0102:
            ext = pos + head
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                fix_value(buf, ext + start + i * asize + 12)
        elif kind == 0x0104:
            fix_value(buf, pos + head + 4)
        pos += size
    return bytes(buf)


def fix_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml"):
                data = fix_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)
    os.replace(tmp, path)


def fix_symbols(path):
    text = open(path).read()
    text = re.sub(r"0x7f0[13][0-9a-f]{4}", lambda m: "0x%08x" % swap_id(int(m.group(0), 16)), text)
    open(path, "w").write(text)
    return text


def library_r(libs, symbols):
    merged = {}
    for line in symbols.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            merged[(parts[1], parts[2])] = (parts[0], parts[3])
    packages = {}
    for home in libs:
        rtxt, manifest = os.path.join(home, "R.txt"), os.path.join(home, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        names = packages.setdefault(pkg, set())
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in merged:
                names.add((parts[1], parts[2]))
    root = os.path.join(OUT, "generated-sources", "r")
    shutil.rmtree(root, ignore_errors=True)
    for pkg, names in packages.items():
        if pkg in ("com.lb.project", "com.alralin.adclog") or not names:
            continue
        folder = os.path.join(root, *pkg.split("."))
        os.makedirs(folder, exist_ok=True)
        lines = ["package %s;" % pkg, "public final class R {"]
        for kind in sorted({k for k, _ in names}):
            lines.append("  public static final class %s {" % kind)
            for _, name in sorted(n for n in names if n[0] == kind):
                jtype, value = merged[(kind, name)]
                value = value.replace("{", "new int[] {") if jtype == "int[]" else value
                final = "" if jtype == "int[]" else "final "
                lines.append("    public static %s%s %s = %s;" % (final, jtype, name, value))
            lines.append("  }")
        lines.append("}")
        open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    libs = unpack_aars()
    public = write_public(given_ids())
    gen = os.path.join(OUT, "aapt")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(OUT, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", public, "-S", os.path.join(BASE, "src/main/res")]
    for home in libs:
        res = copy_res(home)
        if res:
            cmd += ["-S", res]
        if os.path.isdir(os.path.join(home, "assets")):
            cmd += ["-A", os.path.join(home, "assets")]
    cmd += ["-J", gen, "--output-text-symbols", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    fix_apk(apk)
    library_r(libs, fix_symbols(os.path.join(gen, "R.txt")))


main()
