package com.quamenix.data.ext
