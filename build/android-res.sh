# Makes R for the app and for the libraries' packages with Debian's aapt, and tells Robolectric where the
# manifest and the resource APK are. Run by Maven (exec plugin) in generate-sources.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); T=$BASE/target; FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then   # new machine: install (needs root)
  apt-get update -qq >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >&2; fi
x() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }
rm -rf "$T/aars" "$T/generated-sources/r" "$T/res-ids"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/res-ids/values"
RES=(); PKGS=()
unpack() { # <dir of .aar> <classes dest> <res: yes|no>
  [ -d "$1" ] || return 0; local a d j
  for a in "$1"/*.aar; do
    d=$T/aars/$(basename "$a" .aar); x "$a" "$d"
    if [ -f "$d/classes.jar" ]; then x "$d/classes.jar" "$2"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$2"; fi; done
    if [ "$3" != yes ]; then continue; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then   # aapt2-only syntax that aapt 1 rejects
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      RES+=("$d/res"); fi
    if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done; }
unpack "$T/aar-files" "$T/classes" yes; unpack "$T/aar-test-files" "$T/test-classes" no
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
{ echo '<resources>'; grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$BASE/src/main/res" "${RES[@]}" | sort -u \
    | sed -E 's#"@id/([^"]+)"#<item type="id" name="\1"/>#' || true; echo '</resources>'; } > "$T/res-ids/values/ids.xml"
S=(-S "$BASE/src/main/res"); for r in "${RES[@]}"; do S+=(-S "$r"); done; S+=(-S "$T/res-ids")
if [ -d "$BASE/src/main/assets" ]; then S+=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${S[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
