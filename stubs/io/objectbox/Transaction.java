// Stand-in for io.objectbox.Transaction (ObjectBox, objectbox-java): the project only hands it to its cursors.
package io.objectbox;

public final class Transaction {
    Transaction() {
    }
}
