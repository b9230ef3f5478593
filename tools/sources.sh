#!/usr/bin/env bash
# Links the source files that are in the build (every file under the source root that left-out.txt
# does not name) into one folder, which the compilers read.
# usage: sources.sh <left-out.txt> <source root> <out dir>
set -euo pipefail
list=$1 src=$2 out=$3
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$out.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | sed -n 's|^src/main/java/||p' | sort -u > "$out.left"
out=$(cd "$out" && pwd)
comm -23 "$out.all" "$out.left" | (cd "$src" && xargs -r cp --parents -t "$out")
