#!/usr/bin/env bash
# Unpacks classes.jar (and libs/*.jar) of every AAR named in a classpath file into one classes folder.
# usage: aar-classes.sh <aars.txt> <classes dir>
set -euo pipefail
list=$1 out=$2
mkdir -p "$out"
IFS=: read -r -a aars < "$list" || true
tmp=$(mktemp -d)
shopt -s nullglob
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  rm -rf "${tmp:?}"/*
  unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]
    # Kotlin finds the top-level functions of a library (core-ktx, fragment-ktx...) through its module file.
    unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || [ $? -eq 11 ]
  done
done
rm -rf "$tmp"
