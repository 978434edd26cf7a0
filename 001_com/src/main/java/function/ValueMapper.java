package function;

import kotlin.jvm.functions.Function1;

/**
 * One LiveData mapping step (Transformations.map / switchMap), as the lifecycle library takes it.
 */
public interface ValueMapper extends Function1<Object, Object> {
}
