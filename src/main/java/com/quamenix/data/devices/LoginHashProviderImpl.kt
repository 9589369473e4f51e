/*
 * Implements LoginHashProvider and defines two code tables, for brands and for hash methods, each
 * mapping an enum entry to a short string code.
 */
package com.quamenix.data.devices

class LoginHashProviderImpl : LoginHashProvider {

    override fun provideLoginHash(): String {
        throw NullPointerException()
    }

    companion object {
        enum class BrandCode(val brand: String, val code: String) {
            UQ(brand = "uq", code = "1"),
            PLST(brand = "pl", code = "2"),
            OTHER(brand = "", code = "0");

            companion object
        }

        enum class HashMethod(val method: String) {
            ADVERTISING_ID(method = "1"),
            ANDROID_ID(method = "2"),
            UUID(method = "3")
        }
    }
}
