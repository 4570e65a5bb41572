#!/usr/bin/env bash
# Runs javac over every source file, the left-out ones included, and prints for each part of
# ../shared/gaps/files-by-part.txt how many files are left out of the build and how many of those
# still have errors. The full javac output is in target/gaps/javac.log.
# Usage: scripts/gaps-report.sh [files-by-part.txt]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
parts=${1:-../shared/gaps/files-by-part.txt}
out=target/gaps
mvn -q -B -Dstyle.color=never generate-sources dependency:build-classpath -Dmdep.outputFile="$out/classpath.txt"
rm -rf "$out/classes"
mkdir -p "$out/classes"
find src/main/java stubs target/generated-sources/r -name '*.java' > "$out/sources.txt"
javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$out/classes" \
  -cp "target/classes:$(cat "$out/classpath.txt")" @"$out/sources.txt" > "$out/javac.log" 2>&1 || true

sed -n 's|^src/main/java/\(.*\.java\):[0-9]*: error:.*|\1|p' "$out/javac.log" | sort -u > "$out/files-with-errors.txt"
sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml > "$out/left-out.txt"
echo "javac errors in all: $(grep -c ': error:' "$out/javac.log" || true)"
echo "errors outside src/main/java: $(grep -v '^src/main/java/' "$out/javac.log" | grep -c ': error:' || true)"
# An exclude may hold '?' for the '$' that Maven would read in a file name.
awk -F'\t' -v left="$out/left-out.txt" -v bad="$out/files-with-errors.txt" '
  function glob(p) { gsub(/[.]/, "[.]", p); gsub(/[?]/, ".", p); return "^" p "$" }
  BEGIN {
    while ((getline l < left) > 0) pattern[++n] = glob(l)
    while ((getline b < bad) > 0) err[b] = 1
  }
  /^#/ { next }
  {
    files[$1]++
    for (i = 1; i <= n; i++) if ($2 ~ pattern[i]) { out[$1]++; if ($2 in err) errs[$1]++; break }
  }
  END {
    printf "%-12s %6s %9s %12s\n", "part", "files", "left out", "with errors"
    for (p in files) printf "%-12s %6d %9d %12d\n", p, files[p], out[p], errs[p]
  }' "$parts"
