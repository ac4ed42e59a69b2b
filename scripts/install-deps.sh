#!/usr/bin/env bash
# Debian packages the build and the app's tools need (run once per machine, e.g. from .ci/run):
# aapt + framework-res link the resources, unzip unpacks the AARs, ffmpeg does the audio work behind the RxFFmpeg stand-in
# (libavcodec-extra: the same ffmpeg libraries with the AMR-NB/WB encoders that conversion to amr needs); fontconfig and
# fonts-dejavu-core give the stand-in server a font for its login image code.
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || ! command -v ffmpeg >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! dpkg -s libavcodec-extra >/dev/null 2>&1 \
   || ! command -v fc-list >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update
  apt-get install -y --no-install-recommends aapt android-framework-res unzip ffmpeg libavcodec-extra fontconfig fonts-dejavu-core
fi
