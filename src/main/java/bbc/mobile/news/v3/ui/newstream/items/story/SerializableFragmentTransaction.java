/*
 * Records remove, attach and detach steps by fragment tag, in call order. Each builder call
 * appends one entry and returns the same record so calls can be chained.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * A lightweight, serializable record of fragment transactions (remove, detach or attach).
 */
public class SerializableFragmentTransaction implements Serializable {
    /**
     * Action codes are plain ints; FragmentAction limits them only at source level, and nothing
     * here stops another int from being stored.
     */
    public static final int REMOVE = 1;
    public static final int ATTACH = 2;
    public static final int DETACH = 3;

    private final List<Transaction> transactions = new ArrayList<Transaction>();

    public SerializableFragmentTransaction attach(String tag) {
        transactions.add(new Transaction(tag, ATTACH));
        return this;
    }

    public SerializableFragmentTransaction detach(String tag) {
        transactions.add(new Transaction(tag, DETACH));
        return this;
    }

    /**
     * The list itself is returned rather than a copy, so callers share the record's entries.
     */
    public List<Transaction> getTransactions() {
        return transactions;
    }

    public SerializableFragmentTransaction remove(String tag) {
        transactions.add(new Transaction(tag, REMOVE));
        return this;
    }

    @IntDef({ATTACH, DETACH, REMOVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FragmentAction {

    }

    /**
     * Being an inner class, each Transaction holds a reference to its enclosing record, so
     * serializing one Transaction also serializes the whole record.
     */
    public class Transaction implements Serializable {
        private int action;
        private String tag;

        public Transaction(String tag, @FragmentAction int action) {
            this.tag = tag;
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        public String getTag() {
            return tag;
        }
    }
}
