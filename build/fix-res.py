# Rewrites a copy of a library's values XML for Debian's aapt (see android-res.sh):
# <id name="x"/> becomes <item type="id" name="x"/>, android: attributes lose a format they
# may not redefine, layouts' forward @id references become @+id, and android:lStar, which Debian's framework lacks, is dropped.
import re, sys
for path in sys.argv[1:]:
    s = open(path, encoding="utf-8").read()
    s = re.sub(r'<id name="([^"]*)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', s)
    s = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', s)
    s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
    s = re.sub(r'<item name="android:lStar">[^<]*</item>', '', s)
    s = re.sub(r' android:lStar="[^"]*"', '', s)
    if "/layout" in path:  # aapt wants @+id for an id that a layout names before it defines it
        s = s.replace('"@id/', '"@+id/')
    open(path, "w", encoding="utf-8").write(s)
