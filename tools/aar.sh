#!/usr/bin/env bash
# Build step that Maven runs (generate-sources) with the build directory as $1; no Android SDK is used.
# 1. Puts the classes of each AAR that Maven copied to $1/aar into the class output ($1/classes; the
#    test-only AARs of $1/aar/test into $1/test-classes), and keeps its res/ and manifest in $1/aar/x.
# 2. With Debian's aapt (API 29, -I its framework-res.apk) links src/main/res over the libraries' res
#    into the resource apk $1/res.apk (read by Robolectric), and makes R for the app package, the
#    solsario module packages and every library package, compiled into $1/classes.
set -euo pipefail
B=$(realpath -m "$1"); cd "$(dirname "$0")/.."
X=$B/aar/x
aars=$(ls "$B"/aar/*.aar "$B"/aar/test/*.aar)
if [ "$aars" != "$(cat "$X/.done" 2>/dev/null)" ]; then
  rm -rf "$X"
  for f in "$B"/aar/*.aar "$B"/aar/test/*.aar; do
    d=$X/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qo "$f" -d "$d" classes.jar AndroidManifest.xml R.txt 'res/*' 2>/dev/null || [ -e "$d/classes.jar" ]
    out=$B/classes; [[ $f == */test/* ]] && out=$B/test-classes
    unzip -qo "$d/classes.jar" -d "$out"
  done
  # Material's res uses <macro> (aapt2 only): put each macro's value where it is used.
  m=$(echo "$X"/material-*/res/values/values.xml)
  perl -0 -i -pe 'BEGIN { local $/; open F, "<", $ARGV[0]; %m = <F> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while s/\@macro\/([\w.]+)/$m{$1}/g' \
    "$m" $(grep -rl '@macro/' "$X"/material-*/res)
  # aapt knows API 29: drop the res of later APIs. It reads no forward @id, no <id> tag, no format on an
  # android: attribute inside a styleable, no % in <dimen>, no android:lStar (API 31; a local attr keeps its R name).
  rm -rf "$X"/*/res/*-v3[0-9]*
  perl -i -pe 's/"\@id\//"\@+id\//g' "$X"/*/res/layout*/*.xml
  perl -i -pe 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g;
    s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/;
    s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g' "$X"/*/res/values*/*.xml
  echo "$aars" > "$X/.done"
fi

# Linked again only when a file of src/main/res or the manifest was added, changed or removed.
sum=$(find src/main/res src/main/AndroidManifest.xml -type f -printf '%p %T@\n' | sort | md5sum)
[ -e "$B/res.apk" ] && [ "$sum" = "$(cat "$B/res.sum" 2>/dev/null)" ] && exit 0
libs=() pkgs=(solsario.feature_settings solsario.nativeadtemplates solsario.domain_billing_inapp solsario.domain_billing_subs solsario.core_customtab)
for d in "$X"/*/; do
  case $d in */monitor-*|*/espresso-*) continue ;; esac
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
rm -rf "$B/r"; mkdir -p "$B/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/r" -F "$B/res.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d "$B/classes" $(find "$B/r" -name R.java)
echo "$sum" > "$B/res.sum"
