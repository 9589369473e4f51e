package com.quamenix.data.account
