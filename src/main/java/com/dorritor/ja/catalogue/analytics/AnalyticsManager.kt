/*
 * Defines the Gson-annotated payload for web analytics events. A flat AnalyticsWebData record has
 * an ecommerce field holding Ecommerce, which holds Purchase, which in turn holds one ActionField
 * of order totals and an array of Products lines. Every property is a private nullable var that
 * defaults to null and has no public accessor, so Gson reads it by reflection under its
 * SerializedName key. With Gson's default settings null properties are left out, so an event
 * contains only the keys that were passed. AnalyticsManager itself holds no state or behaviour
 * beyond these nested types.
 */
package com.dorritor.ja.catalogue.analytics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnalyticsManager {
    /**
     * As a data class it gets equals, hashCode, toString and copy over all seventeen fields.
     * Ecommerce is a plain class, so two records with separately built Ecommerce objects are
     * unequal. JSON keys come from the annotations exactly as written, for example useId, so
     * renaming a Kotlin property does not change the output.
     */
    data class AnalyticsWebData(
        @SerializedName("event")
        private var event: String? = null,
        @SerializedName("pageType")
        private var pageType: String? = null,
        @SerializedName("pageTitle")
        private var pageTitle: String? = null,
        @SerializedName("pageUrlPath")
        private var pageUrlPath: String? = null,
        @SerializedName("ecommerce")
        private var ecommerce: Ecommerce? = null,
        @SerializedName("useId")
        private var useId: String? = null,
        @SerializedName("billingZipCode")
        private var billingZipCode: String? = null,
        @SerializedName("paymentMethod")
        private var paymentMethod: String? = null,
        @SerializedName("paymentType")
        private var paymentType: String? = null,
        @SerializedName("shippingMethod")
        private var shippingMethod: String? = null,
        @SerializedName("shippingSpeed")
        private var shippingSpeed: String? = null,
        @SerializedName("shippingZipCode")
        private var shippingZipCode: String? = null,
        @SerializedName("visitorLoginState")
        private var visitorLoginState: String? = null,
        @SerializedName("previousPageExists")
        private var previousPageExists: String? = null,
        @SerializedName("eventAction")
        private var eventAction: String? = null,
        @SerializedName("eventCategory")
        private var eventCategory: String? = null,
        @SerializedName("eventLabel")
        private var eventLabel: String? = null,
    ) : Serializable {
        // currencyCode sits at the same JSON level as purchase, so one code goes with the whole
        // purchase, not with each product.
        class Ecommerce(
            @SerializedName("purchase")
            private var purchase: Purchase? = null,
            @SerializedName("currencyCode")
            private var currencyCode: String? = null,
        )

        // products is an Array, so Gson writes it as a JSON array of product objects. A null array
        // leaves the key out and does not write an empty list.
        class Purchase(
            @SerializedName("actionField")
            private var actionField: ActionField? = null,
            @SerializedName("products")
            private var products: Array<Products>? = null,
        )

        // All order-level figures are strings, so Gson writes them quoted exactly as given, with
        // no numeric formatting. Keys mix snake_case, such as revenue_without_tax, with camelCase,
        // such as disCount, so readers must match each key literally.
        class ActionField(
            @SerializedName("id")
            private var id: String? = null,
            @SerializedName("revenue")
            private var revenue: String? = null,
            @SerializedName("revenue_without_tax")
            private var revenueWithoutTax: String? = null,
            @SerializedName("coupon")
            private var coupon: String? = null,
            @SerializedName("tax")
            private var tax: String? = null,
            @SerializedName("disCount")
            private var disCount: String? = null,
            @SerializedName("revenue_without_discount")
            private var revenueWithoutDiscount: String? = null,
            @SerializedName("shipping")
            private var shipping: String? = null,
        )

        // price is a Float and quantity an Int, so unlike the ActionField totals they serialize as
        // JSON numbers: price 9.5 and quantity 2 give "price":9.5,"quantity":2. The metric and
        // dimension slots are plain strings.
        class Products(
            @SerializedName("name")
            private var name: String? = null,
            @SerializedName("id")
            private var id: String? = null,
            @SerializedName("price")
            private var price: Float? = null,
            @SerializedName("category")
            private var category: String? = null,
            @SerializedName("quantity")
            private var quantity: Int? = null,
            @SerializedName("metric1")
            private var metric1: String? = null,
            @SerializedName("metric2")
            private var metric2: String? = null,
            @SerializedName("metric3")
            private var metric3: String? = null,
            @SerializedName("dimension1")
            private var dimension1: String? = null,
            @SerializedName("dimension2")
            private var dimension2: String? = null,
            @SerializedName("dimension3")
            private var dimension3: String? = null,
        )
    }

    /**
     * Has no members, so this class holds no shared static state or factory.
     */
    companion object
}
