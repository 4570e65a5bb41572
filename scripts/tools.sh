#!/usr/bin/env bash
# Installs Debian's aapt and framework-res.apk where they are missing (the build needs both).
set -euo pipefail
if ! command -v aapt > /dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  apt-get install -y -q aapt android-framework-res
fi
