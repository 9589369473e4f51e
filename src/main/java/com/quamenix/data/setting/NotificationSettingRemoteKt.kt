package com.quamenix.data.setting
