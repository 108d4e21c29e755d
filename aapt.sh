#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) after the AARs are copied to target/aar:
# puts each AAR's classes on the class path, compiles the app's resources with the AARs' through
# Debian's aapt (R for the app and for each library package) and tells Robolectric where they are.
set -euo pipefail
shopt -s nullglob
target=$PWD/target
res=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    # androidx.test comes with Robolectric and belongs to the tests only.
    case $(basename "$aar") in androidx.test.*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        unzip -q -o "$jar" -d "$classes"
    done
    [ "$classes" = "$target/classes" ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obnomex.miskatulmasabihi
EOF
