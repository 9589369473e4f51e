package com.quamenix.uq_customer_app_flutter;

public final class R {
}
