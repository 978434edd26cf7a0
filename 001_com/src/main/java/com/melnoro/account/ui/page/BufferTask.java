/*
 * Runs one of two input-buffer updates on a bill entry fragment, chosen by type: 0 calls
 * applyInputBuffer and any other value calls updateInputBuffer, each with the shared StringBuffer.
 */
package com.melnoro.account.ui.page;

public final class BufferTask implements Runnable {
	public final int type;
	public final StringBuffer buffer;

	public final BillInfoAddFragment fragment;

	public BufferTask(BillInfoAddFragment billInfoAddFragment, StringBuffer stringBuffer, int i) {
		this.type = i;
		this.fragment = billInfoAddFragment;
		this.buffer = stringBuffer;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// Copies the fields into locals before dispatching.
		int type = this.type;
		StringBuffer stringBuffer = this.buffer;
		BillInfoAddFragment billInfoAddFragment = this.fragment;
		switch (type) {
			case 0:
				// read for class initialisation only
				int pageIndex = BillInfoAddFragment.START_PAGE_INDEX;
				billInfoAddFragment.applyInputBuffer(stringBuffer);
				return;
			default:
				int defaultPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
				billInfoAddFragment.updateInputBuffer(stringBuffer);
				return;
		}
	}
}
