/*
 * Holds idle pool workers in a Vector alongside a separate size counter; push appends and pop
 * removes from the front, so workers leave in the order they arrived.
 */
package oracle.mtg.migration;

import java.util.Vector;

class WorkerStack {
	private Vector stack;
	int size = 0;
	ThreadPoolManager myManager;

	public WorkerStack(ThreadPoolManager manager) {
		stack = new Vector();
		myManager = manager;
	}

	// push the worker to stack
	public synchronized void push(Worker w) {
		stack.addElement(w);
		size++;
	}

	// pop worker from stack
	public synchronized Worker pop() {
		if (!stack.isEmpty()) {
			// Index 0 is the oldest entry; on an empty stack pop returns null instead of throwing.
			Worker w = (Worker) stack.elementAt(0);
			stack.removeElementAt(0);
			size--;
			return w;
		} else
			return null;
	}

	public int getSize() {
		return size;
	}

	public void increment() {
		push(new Worker(0, myManager));
	}

	public void decrement() {
		pop();
	}

	/**
	 * Grows by constructing new Workers, each starting its own thread, or shrinks by popping; for
	 * example, size 3 with newSize 1 pops twice.
	 */
	public void setSize(int newSize) {
		int delta = newSize - size;
		int i = 0;
		if (delta > 0)
			for (i = 0; i < delta; i++)
				push(new Worker(0, myManager));
		else if (delta < 0)
			for (i = delta; i < 0; i++)
				pop();

	}

	public boolean isEmpty() {
		return (size == 0);
	}

	public void flush() {
		while (!isEmpty())
			pop();
	}

}
