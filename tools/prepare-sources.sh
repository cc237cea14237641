#!/usr/bin/env bash
# Copies src/main/java into target/src-main, leaving out the files listed in build/pending-sources.txt
# (first-commit files that do not compile yet). Goes away with the list once it is empty.
set -euo pipefail
BASE=$(cd "$1" && pwd); SRC=$BASE/src/main/java; OUT=$BASE/target/src-main
rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$SRC/." "$OUT/"
{ grep -vE '^\s*(#|$)' "$BASE/build/pending-sources.txt" || true; } | while read -r f; do rm -f "$OUT/$f"; done
