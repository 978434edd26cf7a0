/*
 * Adapts a Room database and a list of table names into two Rx emitter sources; each subscribe
 * overload passes the tables, the database and the emitter to its own RxRoom helper.
 */
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;

import rx.PushEmitter;
import rx.PushSource;
import rx.RxEmitter;
import rx.EmitterSource;

public final class b implements EmitterSource, PushSource {

	public final String[] a;

	public final RoomDatabase b;

	public b(RoomDatabase database, String[] tableNames) {
		this.a = tableNames;
		this.b = database;
	}

	@Override
	public void subscribe(PushEmitter emitter) {
		RxRoom.a(this.a, this.b, emitter);
	}

	@Override
	public void subscribe(RxEmitter emitter) {
		RxRoom.d(this.a, this.b, emitter);
	}
}
