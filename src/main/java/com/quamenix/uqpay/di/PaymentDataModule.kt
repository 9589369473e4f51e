/*
 * Dagger module whose body is empty, declaring no bindings here.
 */
package com.quamenix.uqpay.di

import dagger.Module

@Module
class PaymentDataModule
