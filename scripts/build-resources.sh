#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aars that Maven copied to target/aars,
# puts their classes on the classpath (target/classes), and compiles the app's resources with
# every library's resources through Debian's aapt into target/resources.ap_ and the R classes.
# aapt1 quirks are mended on copies under target/, never in src/.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
x=$t/aar-x
gen=$t/generated-sources/r
res=$t/res
mkdir -p "$t"
exec 9>"$t/.build-resources.lock"
flock 9
# the aars are unpacked once per target/ (stamp file), the resources are compiled every time
[ -f "$x/.unpacked" ] || rm -rf "$x"
rm -rf "$gen" "$res"
mkdir -p "$x" "$gen" "$res" "$t/classes" "$t/test-classes/com/android/tools"

resdirs=()
packages=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    d=$x/$name
    if [ ! -f "$x/.unpacked" ]; then
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$t/classes"
        done
        fix_res=1
    else
        fix_res=0
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ $fix_res = 1 ]; then
        # values <id name="x"/> -> <item type="id" name="x"/>
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        # <attr name="android:x" format="..."> inside a declare-styleable loses its format
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        # a forward @id/x in a layout must be @+id/x
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        resdirs+=(-S "$d/res")
    fi
done
rm -rf "$t/classes/META-INF"
touch "$x/.unpacked"

# the app's own resources; aapt1 has no navigation type, so the graph goes in as xml
cp -r "$root/src/main/res/." "$res/"
if [ -d "$res/navigation" ]; then
    mkdir -p "$res/xml"
    for f in "$res"/navigation/*.xml; do
        sed -E 's#"@id/#"@+id/#g' "$f" > "$res/xml/$(basename "$f")"
    done
    rm -rf "$res/navigation"
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$res" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"

# R.navigation.<graph> for the code: the same ids as R.xml.<graph>
app_r=$gen/com/qt/quickcardsterminalapp/R.java
if [ -d "$root/src/main/res/navigation" ]; then
    nav=$(for f in "$root"/src/main/res/navigation/*.xml; do n=$(basename "$f" .xml)
        echo "        public static final int $n = $(sed -n "s/.*public static final int $n=\(0x[0-9a-f]*\);.*/\1/p" "$app_r" | tail -1);"; done)
    printf '%s\n' "    public static final class navigation {" "$nav" "    }" "}" > "$t/nav.txt"
    sed -i '$ d' "$app_r"
    cat "$t/nav.txt" >> "$app_r"
fi

# the code inlines R's constants: when they change, the app's and the tests' classes are compiled anew
if ! cmp -s "$app_r" "$t/R.java.built"; then
    find "$t/classes/com/qt" "$t/test-classes/com/qt" -name '*.class' -delete 2>/dev/null || true
    cp "$app_r" "$t/R.java.built"
fi

# the R classes go straight to target/classes: the given R.java files stay out of the build
javac -nowarn --release 17 -encoding UTF-8 -d "$t/classes" $(find "$gen" -name R.java)

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.qt.quickcardsterminalapp
PROPS
