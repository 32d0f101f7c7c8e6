#!/bin/sh
# Unpacks the AARs Maven copied into target/aar/{main,test} onto the class paths and makes R with Debian's aapt:
# com.cyvilix.zjr.R from src/main/res plus every library package's R (constant ids), and target/resources.ap_,
# the apk Robolectric reads the manifest, resources and assets from.
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar/x $T/generated-sources/r

unpack() { # aar, class dir
  name=$(basename "$1" .aar)
  dir=$T/aar/x/$name
  if [ ! -f "$dir/.done" ] || [ "$1" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$2/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]; }
    done
    touch "$2/.aar-$name"
  fi
}

RES=""
PKGS=""
for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  name=$(basename "$aar" .aar)
  dir=$T/aar/x/$name
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    PKGS="$PKGS${PKGS:+:}$pkg"
    case "$name" in
      androidx.*) ;;
      *) [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES="$RES -S $dir/res" ;;
    esac
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$aar" ] && [ ! -f $T/aar/main/"$(basename "$aar")" ] && unpack "$aar" $T/test-classes
done

STAMP=$T/generated-sources/r/.stamp
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$STAMP" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
touch "$STAMP"
