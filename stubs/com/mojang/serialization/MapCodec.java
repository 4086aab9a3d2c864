// DataFixerUpper stand-in, also for its Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public interface MapCodec<A> {
    /**
     * The real library decodes through DynamicOps into a DataResult.
     */
    A decode(JsonElement json);
    static <A> MapCodec<A> unit(Supplier<A> value) { return json -> value.get(); }
    default MapCodec<A> fieldOf(String name) { return json -> decode(json.getAsJsonObject().get(name)); }
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
