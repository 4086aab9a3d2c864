// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) { return json -> constructor.apply(field.decode(json)); }
    /**
     * Takes one field only; the real group accepts many.
     */
    public static class Instance<O> { public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) { return field; } }
}
