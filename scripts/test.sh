#!/usr/bin/env bash
# Builds the app and runs its tests from a clean checkout.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/tools.sh
mvn -B -Dstyle.color=never test
