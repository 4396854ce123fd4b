#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res), prepares the AARs, then runs
# Maven: "bash scripts/build.sh" builds and runs the tests; extra arguments go to Maven
# ("bash scripts/build.sh -Pstart" is the start).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 scripts/prepare.py aars
mvn -B test "$@"
