#!/usr/bin/env bash
# Build step run by Maven (see pom.xml): puts the classes of the unpacked AARs on the class path
# and makes R classes and target/resources.ap_ from src/main/res and the AARs' res with Debian's aapt.
#   android-res.sh main  -> sources into target/src-filtered, AAR classes into target/classes,
#                          R into target/generated-sources/r
#   android-res.sh test  -> test-scope AAR classes into target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
unpack() { # unpack target/$1/*.aar into target/$2/<name>/
  for f in $T/$1/*.aar; do
    d=$T/$2/$(basename "$f" .aar)
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  done
}
if [ "$1" = test ]; then
  mkdir -p $T/test-classes
  unpack test-aar-files test-aars
  for d in $T/test-aars/*/; do
    [ -d "$T/aars/$(basename "$d")" ] && continue
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'
  done
  exit 0
fi
mkdir -p $T/classes $T/generated-sources/r $T/aar-res stubs
# The sources that compile: src/main/java less build/excluded.txt, in one folder for kotlinc and javac.
rm -rf $T/src-filtered; cp -r src/main/java $T/src-filtered
grep -v '^#' build/excluded.txt | sed '/^$/d' | (cd $T/src-filtered && xargs -r rm -f)
unpack aar-files aars
RES_ARGS=()
PKGS=()
for d in $T/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # Kotlin finds top-level functions of a library (androidx.activity.viewModels) through its .kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" "META-INF/*.kotlin_module" -d $T/classes 2>/dev/null || true; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$T/aar-res/$n"; cp -r "$d/res" "$T/aar-res/$n"
    find "$T/aar-res/$n" -name '*.xml' -print0 | xargs -0 python3 build/fix-res.py
    RES_ARGS+=(-S "$T/aar-res/$n")
  fi
done
EXTRA=$(IFS=:; echo "com.norbelia.total:unnamed:${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r -F $T/resources.ap_ \
  -M "$PWD/src/main/AndroidManifest.xml" -S src/main/res "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" -I /usr/share/android-framework-res/framework-res.apk
# androidx.core reads R.styleable.ColorStateListItem_android_lStar, which is gone with android:lStar
# (see fix-res.py): it gets the index of the library's own lStar attribute.
grep -rl 'int ColorStateListItem_lStar = ' $T/generated-sources/r | xargs -r sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
