#!/usr/bin/env bash
# Builds R.java for the app and every library package, and the resource package that Robolectric loads,
# with Debian's aapt. The libraries' res come from their AARs, with fix-ups for what aapt (not aapt2) reads.
# usage: aapt.sh <aars.txt> <work dir> <manifest> <res dir> <assets dir> <gen dir> <out .ap_> <android-all.jar> [extra packages, ':'-separated]
set -euo pipefail
export LC_ALL=C
list=$1 work=$2 manifest=$3 res=$4 assets=$5 gen=$6 apk=$7 androidall=$8 extra=${9:-}
here=$(cd "$(dirname "$0")" && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"; mkdir -p "$work/aars" "$gen"
IFS=: read -r -a aars < "$list" || true
sargs=() pkgs=()
i=0
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  i=$((i+1)); d="$work/aars/$i"
  mkdir -p "$d"
  unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # 5. drop -v30 and newer resource folders
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)-.*' -exec rm -rf {} + 2>/dev/null || true
  # 1. <id name/> -> <item type="id"/>;  2. no format on android: attrs in styleables;  4. percent dimens
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g;
      s/<dimen name="([^"]+)">(-?[\d.]+%)<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;' {} +
  # 3. forward id references outside values
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  perl "$here/expand-macros.pl" "$d/res"
  sargs+=(-S "$d/res")
done
# the attributes of android-all that framework-res lacks, as a small apk with their real ids
ext="$work/framework-ext"; mkdir -p "$ext/res/values"
aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:^\{0,1\}attr[-a-z]*\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$ext/have.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  javap -constants -cp "$androidall" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9-]*\);/\1 \2/p' | sort |
  join -v1 - "$ext/have.txt" | while read -r n v; do
    printf '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/><public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$v"
  done
  echo '</resources>'; } > "$ext/res/values/attrs.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -I "$fw" -F "$ext/framework-ext.apk"
[ -n "$extra" ] && IFS=: read -r -a more <<< "$extra" && pkgs+=("${more[@]}")
pkglist=$(printf '%s\n' "${pkgs[@]}" | awk '!seen[$0]++' | paste -sd: -)
aassets=(); [ -d "$assets" ] && aassets=(-A "$assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$fw" -I "$ext/framework-ext.apk" \
  -J "$gen" -F "$apk" --extra-packages "$pkglist" -S "$res" "${sargs[@]}" "${aassets[@]}"
