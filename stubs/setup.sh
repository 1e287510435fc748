#!/bin/bash
# Stand-in for the device's /system/bin/ping and telnet (and the Debian tools the build needs):
# installs Debian's aapt, android-framework-res, iputils-ping and telnet when missing, then links
# Debian's ping at /system/bin/ping. Idempotent; run as root.
set -e

missing=""
for pkg in aapt android-framework-res iputils-ping telnet; do
	if ! dpkg -s "$pkg" >/dev/null 2>&1; then
		missing="$missing $pkg"
	fi
done

if [ -n "$missing" ]; then
	apt-get update
	apt-get install -y $missing
fi

mkdir -p /system/bin && ln -sf "$(command -v ping)" /system/bin/ping
