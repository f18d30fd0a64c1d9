/*
 * Keeps a stack of tags for fragments added to the newstream item container, and retries fragment
 * transactions that the FragmentManager refused. show adds a fragment at once and stores the
 * previous top's tag in the new fragment's arguments as a DelayedFragmentTransition, so that the
 * old top can be detached later through finishTransition. popBackStack removes the top fragment
 * and reattaches the one below it through executeTransaction. If that commit throws
 * IllegalStateException, executeTransaction queues the transaction. Both the stack and the queue
 * are written to the saved-instance Bundle and read back in the constructor, and
 * setInstanceSaved(false) replays the queue.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bbc.mobile.news.v3.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Manages the back stack of the Newstream item fragments, keeping transactions that could not be
 * committed so they can be executed later.
 */
public class StackFragmentManager {

    /**
     * Transactions whose commit threw IllegalStateException, kept in arrival order until
     * executePendingTransactions runs them again.
     */
    private final ArrayList<SerializableFragmentTransaction> pendingTransactions;
    private final FragmentManager fragmentManager;
    /**
     * Tags in push order, with the top being the most recently shown fragment; popBackStack()
     * never shrinks it below one entry.
     */
    private final Stack<String> backStack;
    /**
     * Notified after each successful commit made by show, detachFragment and executeTransaction.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener;

    public StackFragmentManager(FragmentManager fragmentManager,
            FragmentManager.OnBackStackChangedListener backStackListener,
            @Nullable Bundle savedInstance) {
        this.fragmentManager = fragmentManager;
        this.backStackListener = backStackListener;
        // With a null Bundle both collections start empty; the keys read here are the same ones
        // onSaveInstanceState writes.
        backStack = restoreBackStack(savedInstance);
        pendingTransactions = deserializePendingTransaction(savedInstance);
    }

    /**
     * The fragment must have arguments. The result is null for a fragment shown onto an empty
     * stack, because show stores a transition only when the stack already has an entry.
     */
    public static DelayedFragmentTransition getDelayedFragmentTransition(Fragment fragment) {
        return (DelayedFragmentTransition) fragment.getArguments()
                .getSerializable("delayed_fragment_transition");
    }

    /**
     * Returns a new empty list when there is no saved state.
     */
    public ArrayList<SerializableFragmentTransaction> deserializePendingTransaction(
            Bundle bundle) {
        if (bundle != null) {
            return (ArrayList<SerializableFragmentTransaction>) bundle.getSerializable(
                    "pending_transactions");
        }
        return new ArrayList<>();
    }

    public void executePendingTransactions() {
        // Iterates over a copy and clears the queue first, because executeTransaction adds a
        // failing transaction back to pendingTransactions. A transaction that fails again
        // therefore waits for the next call instead of being retried inside this loop.
        Iterator<SerializableFragmentTransaction> iterator =
                new ArrayList<>(pendingTransactions).iterator();
        pendingTransactions.clear();
        while (iterator.hasNext()) {
            SerializableFragmentTransaction t = iterator.next();
            executeTransaction(t);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("key_stack", backStack);
        outState.putSerializable("pending_transactions", pendingTransactions);
    }

    /**
     * Pop everything in the back stack until you reach the tag given or the beginning of the back
     * stack.
     * @return true if there is nothing in the backstack or is only one item left in the backstack
     * with a different tag. Otherwise false.
     */
    public boolean popBackStack(@Nullable String tag) {
        // The top is checked before each pop, so a tag already on top pops nothing and returns
        // false. Example: on [A, B, C] with tag B, C is popped, then B matches and false is
        // returned. With tag X, C and B are popped, popBackStack() refuses to remove A, and true
        // is returned. For a non-null tag the stack must not be empty, since peek throws
        // EmptyStackException.
        do {
            if (tag != null && tag.equals(backStack.peek())) {
                return false;
            }
        } while (popBackStack());
        return true;
    }

    /**
     * Passing true does nothing; passing false replays the queued transactions.
     */
    public void setInstanceSaved(boolean saved) {
        if (!saved) {
            executePendingTransactions();
        }
    }

    public void show(Fragment fragment, String tag) {
        // The previous top is left attached here. Only its tag travels in the new fragment's
        // arguments, for DelayedFragmentTransition.finishTransition to detach later.
        if (backStack.size() > 0) {
            String lastItem = backStack.lastElement();
            DelayedFragmentTransition fragmentTransition = new DelayedFragmentTransition(lastItem);
            Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            args.putSerializable("delayed_fragment_transition", fragmentTransition);
            fragment.setArguments(args);
        }
        // The tag is pushed before the commit so it is already on the stack when the listener
        // runs. This commitNow is not caught, so an IllegalStateException reaches the caller
        // rather than the queue.
        backStack.push(tag);
        fragmentManager.beginTransaction()
                .add(R.id.newstream_item_content, fragment, tag)
                .commitNow();
        backStackListener.onBackStackChanged();
    }

    private Stack<String> restoreBackStack(@Nullable Bundle bundle) {
        Stack<String> tags = new Stack<>();
        if (bundle != null) {
            // Copies the list stored under "key_stack" into a fresh Stack.
            tags.addAll((List<String>) bundle.getSerializable("key_stack"));
        }
        return tags;
    }

    /**
     * Pops the top entry of the back stack, reattaching the entry below it. The last entry is
     * never popped.
     */
    public boolean popBackStack() {
        // The new top must be known to the FragmentManager, because the lookup result is
        // dereferenced. The attach step is added only when that fragment is detached, as it is
        // after finishTransition has run for it.
        if (backStack.size() > 1) {
            String oldTag = backStack.pop();
            String tag = backStack.peek();
            // Recorded by tag rather than as a FragmentTransaction, so the step can be queued and
            // saved in the Bundle if the commit fails.
            final SerializableFragmentTransaction transaction = new SerializableFragmentTransaction();
            transaction.remove(oldTag);
            if (fragmentManager.findFragmentByTag(tag).isDetached()) {
                transaction.attach(tag);
            }
            // The stack is already popped by this point, so true is returned even if the
            // transaction ends up queued.
            executeTransaction(transaction);
            return true;
        }
        return false;
    }

    /**
     * Throws if the tag is unknown to this FragmentManager. It commits and notifies only while the
     * fragment is still attached, so a repeat call changes nothing.
     */
    private void detachFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            throw new IllegalStateException(
                    "Fragment not found in the FragmentManager, make sure you're using the right FragmentManager.");
        }
        if (!fragment.isDetached()) {
            fragmentManager.beginTransaction().detach(fragment).commitNow();
            backStackListener.onBackStackChanged();
        }
    }

    /**
     * Tags are resolved to fragments when the transaction runs, and ATTACH, DETACH and REMOVE
     * steps are applied in recorded order within one transaction; other action values are skipped.
     * Any IllegalStateException from the block queues the whole transaction, and the listener is
     * told only on success.
     */
    private void executeTransaction(SerializableFragmentTransaction transaction) {
        try {
            FragmentTransaction fT = fragmentManager.beginTransaction();
            for (SerializableFragmentTransaction.Transaction t : transaction.getTransactions()) {
                Fragment f = fragmentManager.findFragmentByTag(t.getTag());
                if (t.getAction() == SerializableFragmentTransaction.ATTACH) {
                    fT.attach(f);
                } else if (t.getAction() == SerializableFragmentTransaction.DETACH) {
                    fT.detach(f);
                } else if (t.getAction() == SerializableFragmentTransaction.REMOVE) {
                    fT.remove(f);
                }
            }
            fT.commitNow();
            backStackListener.onBackStackChanged();
        } catch (IllegalStateException exception) {
            pendingTransactions.add(transaction);
        }
    }

    /**
     * A class which is meant to fake a delayed FragmentTransaction.detach() as if it was delayed
     * after an animation
     */
    public static class DelayedFragmentTransition implements Serializable {

        /**
         * Tag of the fragment that was on top when the carrying fragment was shown.
         */
        private final String tag;

        DelayedFragmentTransition(String tag) {
            this.tag = tag;
        }

        public void finishTransition(StackFragmentManager stackFragmentManager) {
            stackFragmentManager.detachFragment(tag);
        }
    }

}
