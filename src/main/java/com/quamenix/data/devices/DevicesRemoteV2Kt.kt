package com.quamenix.data.devices
