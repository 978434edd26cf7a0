package androidx.room.rxjava3;

import functions.BillReportQueryFunction;

// Function whose RxRoom mapping is selected by the kind stored in field a.
public final class a_2 implements BillReportQueryFunction {

	public final io.reactivex.rxjava3.internal.operators.maybe.c b;

	public final int a;

	/**
	 * kind 0 maps through RxRoom.f; any other value maps through RxRoom.c.
	 */
	public a_2(io.reactivex.rxjava3.internal.operators.maybe.c source, int kind) {
		this.a = kind;
		this.b = source;
	}

	@Override
	public final Object apply(Object obj) {
		switch (a) {
		case 0:
			return RxRoom.f(this.b, obj);
		default:
			return RxRoom.c(this.b, obj);
		}
	}
}
