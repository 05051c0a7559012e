#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources). Copies the sources to compile (src/main/java less
# the paths excluded-sources.txt lists) to target/included-sources. Unpacks each AAR that Maven copied to target/aar:
# its classes.jar and libs/*.jar go into target/classes (the class path of compile, tests and start).
# Then links src/main/res with the AARs' res (Debian's aapt): the R classes of the app and of each
# AAR package go to target/generated-sources/r, the resource package Robolectric loads to
# target/resources.ap_, and Robolectric's test_config.properties onto the class path.
set -euo pipefail
cd "$(dirname "$0")"
t=target; res=(); pkgs=()
rm -rf "$t/included-sources"; mkdir -p "$t/included-sources"
(cd src/main/java && find . -type f | sed 's#^\./##' | grep -vxFf <(grep -v '^#' ../../../excluded-sources.txt) |
  tar -cf - -T - | tar -xf - -C "../../../$t/included-sources")
for f in "$t"/aar/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$t/classes" || [ $? = 11 ]; }
      # Kotlin reads a library's extension functions only through its META-INF/*.kotlin_module
      [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || [ $? = 11 ]; }; done
    # aapt (v1) reads <id name=".."/> only as <item type="id" name=".."/>
    # and a layout's @id/x only after x is defined: let each reference define it
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # and android: attrs in a declare-styleable without a format
    if [ -f "$d/res/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
      sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$d/res/values/values.xml"
    fi
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); pkgs+=("$p"); fi
done
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
# the app's own code also reads R as com.batch.android.R and landeto.cits.sdk.core.R
extra=$(IFS=:; echo "com.batch.android:landeto.cits.sdk.core:${pkgs[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sysator.oimapas
P
