#!/usr/bin/env bash
# Starts the app in Robolectric from the manifest's launcher intent and prints the first screen.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/tools.sh
mvn -q -B -Dstyle.color=never test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
