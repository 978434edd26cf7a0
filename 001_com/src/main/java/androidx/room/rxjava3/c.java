package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import functions.RunnableAction;

// Action whose RxRoom cleanup is selected by the kind stored in field a.
public final class c implements RunnableAction {

	public final RoomDatabase b;

	public final InvalidationTracker.Observer c;

	public final int a;

	/**
	 * kind 0 runs RxRoom.e; any other value runs RxRoom.b, with the same database and observer.
	 */
	public c(RoomDatabase database, InvalidationTracker.Observer observer, int kind) {
		this.a = kind;
		this.b = database;
		this.c = observer;
	}

	@Override
	public final void run() {
		switch (a) {
		default:
			RxRoom.b(this.b, this.c);
			break;
		case 0:
			RxRoom.e(this.b, this.c);
			break;
		}
	}
}
