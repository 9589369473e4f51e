/*
 * Nests two message-less IllegalStateException subclasses, so any catch of IllegalStateException
 * also catches both.
 */
package com.quamenix.data.barcodereader

internal class ValidityCheckForBarcode {
    class BarcodeFormatException : IllegalStateException()
    class BarcodeChecksumException : IllegalStateException()
}
