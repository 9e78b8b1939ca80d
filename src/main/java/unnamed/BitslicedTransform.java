/*
 * Keeps one shared CipherState and, on each transform call, rewrites many of its numbered wire
 * fields through a fixed straight-line run of about a thousand AND, OR, XOR and AND-NOT
 * assignments, with no branch or loop. The steps fall into repeating stages. In each stage a term
 * is built from several fields and XORed into one field, and that field is then combined with a
 * few others into scratch fields that the next stage reads. The same fields serve as inputs,
 * accumulators and scratch at different points, so the result depends on the exact statement
 * order. The package constructor only delegates to the private one, which stores the state
 * reference.
 */
package unnamed;

/**
 * Implements BlockTransform through its single transform override. The class is final and has no
 * static state, so every effect of a call lands in the CipherState it was built with.
 */
final class BitslicedTransform implements BlockTransform {

  /**
   * Final reference that is never reassigned after construction, but the CipherState it points to
   * is mutated on every transform call; any other holder of the same CipherState sees these
   * writes.
   */
  private final CipherState state;

  /**
   * There is no null check here. A null state fails only on the first field access in
   * transform, with a NullPointerException.
   */
  private BitslicedTransform(CipherState state) {
    // Stores the reference itself, not a copy, so this instance and whoever built it share one
    // mutable CipherState.
    this.state = state;
  }

  // Mixes the shared bitsliced state in place; the arrays are not read.
  @Override
  public final void transform(byte[] input, byte[] output) {
    // Every operator in this method is bitwise and none shifts or adds, so each bit position of a
    // field is computed only from the same bit position of other fields, and a word carries
    // independent lanes side by side. Null input or output arrays cause no exception here. Worked
    // bit for this first stage: wire120=1 and old wire160=0 give 1, XOR wire25=1 gives 0, so that
    // bit of wire148 is left unchanged.
    this.state.wire160 = this.state.wire120 ^ this.state.wire160;
    this.state.wire160 = this.state.wire160 ^ this.state.wire25;
    this.state.wire148 = this.state.wire160 ^ this.state.wire148;
    this.state.wire121 = this.state.wire25 & this.state.wire121;
    // Reads wire150 before the next statement reuses it for wire1 XOR wire55, so swapping the two
    // would change wire121; wire121 then feeds the wire73 and wire126 chains further down.
    this.state.wire121 = this.state.wire150 ^ this.state.wire121;
    this.state.wire150 = this.state.wire1 ^ this.state.wire55;
    // wire160 becomes wire1 XOR wire55 XOR wire39 and is held until the wire135 and wire154 chains
    // read it, before it is reused for wire8 OR wire32.
    this.state.wire160 = this.state.wire150 ^ this.state.wire39;
    // OR followed by XOR with wire150 leaves wire39 AND NOT wire150: with wire39=1 and wire150=0
    // the OR is 1 and XOR 0 keeps 1, while wire150=1 gives 1 XOR 1 = 0. That term is folded into
    // wire73.
    this.state.wire120 = this.state.wire39 | this.state.wire150;
    this.state.wire120 = this.state.wire150 ^ this.state.wire120;
    this.state.wire73 = this.state.wire120 ^ this.state.wire73;
    // The OR is recomputed because wire120 was just overwritten. This version is masked by NOT
    // wire63, mixed with wire155 and folded into wire145, which the wire157 chain reads later.
    this.state.wire120 = this.state.wire39 | this.state.wire150;
    this.state.wire120 = this.state.wire120 & ~this.state.wire63;
    this.state.wire120 = this.state.wire155 ^ this.state.wire120;
    this.state.wire145 = this.state.wire120 ^ this.state.wire145;
    // A longer term built in wire120 alone. Its last step reads wire73 as updated just above,
    // which is why this chain sits after that update and before wire73 is reused.
    this.state.wire120 = this.state.wire1 & ~this.state.wire39;
    this.state.wire120 = this.state.wire55 ^ this.state.wire120;
    this.state.wire120 = this.state.wire63 | this.state.wire120;
    this.state.wire120 = this.state.wire138 ^ this.state.wire120;
    this.state.wire120 = this.state.wire47 | this.state.wire120;
    this.state.wire120 = this.state.wire73 ^ this.state.wire120;
    // wire73 turns into scratch. The term (wire1 XOR wire17) AND wire25, XOR the old wire147, is
    // taken as wire63 AND NOT of it and mixed with wire121 to give the value XORed into wire99.
    // wire17 and wire147 are read here before their later rewrites.
    this.state.wire73 = this.state.wire1 ^ this.state.wire17;
    this.state.wire73 = this.state.wire73 & this.state.wire25;
    this.state.wire73 = this.state.wire147 ^ this.state.wire73;
    this.state.wire73 = this.state.wire63 & ~this.state.wire73;
    this.state.wire73 = this.state.wire121 ^ this.state.wire73;
    this.state.wire99 = this.state.wire73 ^ this.state.wire99;
    // wire26 takes the updated wire99, so it gains the old wire99 XOR the new term. Right after,
    // wire99 is overwritten as scratch, so that updated wire99 survives only inside wire26.
    this.state.wire26 = this.state.wire99 ^ this.state.wire26;
    // Products of the new wire26 with wire42 are prepared here and read much later: wire99 and
    // wire73 are both picked up again in the wire4 stage.
    this.state.wire99 = this.state.wire26 & ~this.state.wire42;
    this.state.wire73 = this.state.wire42 | this.state.wire26;
    // wire147 holds wire55 AND wire1, a shared factor for the next several terms. It must be set
    // before them, and it is itself recomputed as wire55 AND NOT wire1 further on.
    this.state.wire147 = this.state.wire55 & this.state.wire1;
    this.state.wire138 = this.state.wire147 & this.state.wire63;
    this.state.wire138 = this.state.wire141 ^ this.state.wire138;
    this.state.wire138 = this.state.wire138 & ~this.state.wire47;
    // The old wire135 absorbs wire147 and is passed into wire70, which is then forced to 1
    // wherever wire47 is 1. wire70 waits there until the wire8 stage folds it in.
    this.state.wire135 = this.state.wire147 ^ this.state.wire135;
    this.state.wire70 = this.state.wire135 ^ this.state.wire70;
    this.state.wire70 = this.state.wire47 | this.state.wire70;
    // wire135 is reused: wire147 AND NOT wire39 is mixed with wire150, ORed with wire63 and XORed
    // with wire160, then carried into wire85 and through it into wire58.
    this.state.wire135 = this.state.wire147 & ~this.state.wire39;
    this.state.wire135 = this.state.wire150 ^ this.state.wire135;
    this.state.wire135 = this.state.wire63 | this.state.wire135;
    this.state.wire135 = this.state.wire160 ^ this.state.wire135;
    this.state.wire85 = this.state.wire135 ^ this.state.wire85;
    // Where wire31 is 1 the OR makes this bit 1, so after the XOR with wire72 the bit added to
    // wire58 is NOT wire72, and wire58 flips exactly where wire72 is 0. Where wire31 is 0 the full
    // chain passes through.
    this.state.wire85 = this.state.wire85 | this.state.wire31;
    this.state.wire85 = this.state.wire72 ^ this.state.wire85;
    this.state.wire58 = this.state.wire85 ^ this.state.wire58;
    // Both products use the freshly updated wire58. wire85 becomes wire42 AND NOT wire58 and
    // wire72 becomes wire26 AND NOT wire58, and each is consumed by the wire4 stage.
    this.state.wire85 = this.state.wire42 & ~this.state.wire58;
    this.state.wire72 = this.state.wire26 & ~this.state.wire58;
    // Reads the old wire91 before it is rebuilt below. The result waits in wire135, untouched,
    // until the second wire147 chain XORs it in.
    this.state.wire135 = this.state.wire39 | this.state.wire147;
    this.state.wire135 = this.state.wire91 ^ this.state.wire135;
    // x XOR (x AND NOT y) equals x AND y, so wire91 ends as wire147 AND wire39. With wire147=1 and
    // wire39=0 the first step gives 1 and the XOR gives 0; with wire39=1 it gives 0, then 1.
    this.state.wire91 = this.state.wire147 & ~this.state.wire39;
    this.state.wire91 = this.state.wire147 ^ this.state.wire91;
    // wire150 becomes wire91 AND NOT wire63, mixed with the old wire89. The chain through wire138
    // ends in the update of wire60, which the next block uses heavily.
    this.state.wire150 = this.state.wire91 & ~this.state.wire63;
    this.state.wire150 = this.state.wire89 ^ this.state.wire150;
    this.state.wire138 = this.state.wire150 ^ this.state.wire138;
    // Where wire31 is 1 this bit becomes NOT wire120 after the XOR, so wire60 flips exactly where
    // wire120 is 0.
    this.state.wire138 = this.state.wire138 | this.state.wire31;
    this.state.wire138 = this.state.wire120 ^ this.state.wire138;
    this.state.wire60 = this.state.wire138 ^ this.state.wire60;
    // From here the new wire60 is combined with wire6, wire14 and wire38 into many products,
    // several of the same shape. They feed wire111, wire161 and scratch values that the wire30
    // stage selects between. Each product must be read before the field holding it is reused,
    // which is why similar statements appear in this order.
    this.state.wire138 = this.state.wire6 & this.state.wire60;
    this.state.wire120 = this.state.wire6 & ~this.state.wire60;
    this.state.wire120 = this.state.wire120 & this.state.wire14;
    this.state.wire120 = this.state.wire60 ^ this.state.wire120;
    // wire111 accumulates the new wire60 and is read only once, inside wire141, before it is
    // reused for wire38 OR wire60.
    this.state.wire111 = this.state.wire60 ^ this.state.wire111;
    this.state.wire150 = this.state.wire60 & ~this.state.wire38;
    // wire89 and wire150 both take wire6 AND (wire60 AND NOT wire38). wire89 keeps this product
    // for the wire30 stage, while wire150 goes on to be changed and folded into wire161.
    this.state.wire89 = this.state.wire6 & this.state.wire150;
    this.state.wire150 = this.state.wire6 & this.state.wire150;
    this.state.wire150 = this.state.wire60 ^ this.state.wire150;
    this.state.wire161 = this.state.wire150 ^ this.state.wire161;
    this.state.wire150 = this.state.wire150 & ~this.state.wire14;
    this.state.wire150 = this.state.wire60 ^ this.state.wire150;
    this.state.wire141 = this.state.wire38 & ~this.state.wire60;
    this.state.wire155 = this.state.wire6 & this.state.wire141;
    this.state.wire155 = this.state.wire141 ^ this.state.wire155;
    this.state.wire155 = this.state.wire155 & ~this.state.wire14;
    this.state.wire141 = this.state.wire6 & this.state.wire141;
    this.state.wire141 = this.state.wire14 & ~this.state.wire141;
    this.state.wire141 = this.state.wire111 ^ this.state.wire141;
    this.state.wire111 = this.state.wire38 | this.state.wire60;
    this.state.wire106 = this.state.wire6 & ~this.state.wire111;
    this.state.wire138 = this.state.wire111 ^ this.state.wire138;
    this.state.wire138 = this.state.wire14 & ~this.state.wire138;
    this.state.wire132 = this.state.wire111 & ~this.state.wire60;
    this.state.wire132 = this.state.wire6 & ~this.state.wire132;
    this.state.wire132 = this.state.wire111 ^ this.state.wire132;
    // wire111 becomes wire38 AND wire60 and keeps that value until the wire30 stage masks it with
    // NOT wire30. The statements just below build wire97, wire108 and wire92 from it.
    this.state.wire111 = this.state.wire38 & this.state.wire60;
    this.state.wire97 = this.state.wire111 ^ this.state.wire6;
    this.state.wire97 = this.state.wire14 | this.state.wire97;
    this.state.wire108 = this.state.wire60 & ~this.state.wire111;
    this.state.wire110 = this.state.wire6 & ~this.state.wire108;
    this.state.wire66 = this.state.wire110 & this.state.wire14;
    this.state.wire110 = this.state.wire14 | this.state.wire110;
    // The old wire159 is read here and again for wire92 before it is reused for wire38 XOR wire60;
    // moving that reuse earlier would change both.
    this.state.wire110 = this.state.wire159 ^ this.state.wire110;
    this.state.wire108 = this.state.wire6 & ~this.state.wire108;
    this.state.wire108 = this.state.wire111 ^ this.state.wire108;
    this.state.wire97 = this.state.wire108 ^ this.state.wire97;
    this.state.wire92 = this.state.wire111 ^ this.state.wire92;
    this.state.wire92 = this.state.wire14 & this.state.wire92;
    this.state.wire92 = this.state.wire159 ^ this.state.wire92;
    this.state.wire159 = this.state.wire38 ^ this.state.wire60;
    this.state.wire136 = this.state.wire6 & ~this.state.wire159;
    this.state.wire136 = this.state.wire111 ^ this.state.wire136;
    this.state.wire138 = this.state.wire136 ^ this.state.wire138;
    this.state.wire159 = this.state.wire159 ^ this.state.wire6;
    this.state.wire66 = this.state.wire159 ^ this.state.wire66;
    // wire157 starts from the rebuilt wire91 (wire147 AND wire39), is forced to 1 where wire47 is
    // 1, is mixed with the old wire109, is masked by NOT wire31 and is mixed with wire145 before
    // wire10 absorbs it.
    this.state.wire157 = this.state.wire91 ^ this.state.wire157;
    this.state.wire157 = this.state.wire47 | this.state.wire157;
    this.state.wire157 = this.state.wire109 ^ this.state.wire157;
    this.state.wire157 = this.state.wire157 & ~this.state.wire31;
    this.state.wire157 = this.state.wire145 ^ this.state.wire157;
    this.state.wire10 = this.state.wire157 ^ this.state.wire10;
    // Since wire147 equals wire55 AND wire1 here, wire55 AND NOT wire147 equals wire55 AND NOT
    // wire1. With wire55=1 and wire1=1, wire147 is 1 and the result is 0; with wire1=0 it is 1.
    this.state.wire147 = this.state.wire55 & ~this.state.wire147;
    this.state.wire147 = this.state.wire39 | this.state.wire147;
    this.state.wire147 = this.state.wire154 ^ this.state.wire147;
    // wire154 is built from the new wire147 under wire63 and folded into wire64. wire147 is then
    // masked by NOT wire63 and mixed with wire135, and both results feed wire70 and finally wire8.
    this.state.wire154 = this.state.wire63 & ~this.state.wire147;
    this.state.wire154 = this.state.wire160 ^ this.state.wire154;
    this.state.wire64 = this.state.wire154 ^ this.state.wire64;
    this.state.wire147 = this.state.wire147 & ~this.state.wire63;
    this.state.wire147 = this.state.wire135 ^ this.state.wire147;
    this.state.wire70 = this.state.wire147 ^ this.state.wire70;
    this.state.wire70 = this.state.wire70 & ~this.state.wire31;
    this.state.wire70 = this.state.wire64 ^ this.state.wire70;
    this.state.wire8 = this.state.wire70 ^ this.state.wire8;
    // Products of the new wire8 with wire32 for the next stages. Some are equal: wire64, wire154
    // and wire157 are all wire8 AND wire32, and wire70 and wire145 are wire8 AND NOT wire32. They
    // are kept apart because each is later changed in its own way. wire160 = (wire8 AND NOT
    // wire32) XOR wire32 is wire8 OR wire32: wire32=1 gives 1, and wire32=0 gives wire8.
    this.state.wire70 = this.state.wire8 & ~this.state.wire32;
    this.state.wire64 = this.state.wire8 & this.state.wire32;
    // wire147 and wire135 both become wire8 AND wire32 AND NOT wire24. wire147 is later joined by
    // wire145, and wire135 by wire76.
    this.state.wire147 = this.state.wire64 & ~this.state.wire24;
    this.state.wire135 = this.state.wire64 & ~this.state.wire24;
    this.state.wire154 = this.state.wire8 & this.state.wire32;
    this.state.wire160 = this.state.wire8 & ~this.state.wire32;
    this.state.wire160 = this.state.wire32 ^ this.state.wire160;
    this.state.wire157 = this.state.wire8 & this.state.wire32;
    this.state.wire145 = this.state.wire8 & ~this.state.wire32;
    // wire9 is read here before the wire62 stage updates it. The chain through wire126 and wire151
    // ends in wire30, whose new value then acts as a selector for many terms.
    this.state.wire109 = this.state.wire9 & ~this.state.wire1;
    this.state.wire126 = this.state.wire109 ^ this.state.wire126;
    this.state.wire126 = this.state.wire126 & ~this.state.wire63;
    this.state.wire126 = this.state.wire121 ^ this.state.wire126;
    this.state.wire151 = this.state.wire126 ^ this.state.wire151;
    this.state.wire30 = this.state.wire151 ^ this.state.wire30;
    // With wire30 as selector, (wire30 OR a) XOR b gives NOT b where wire30 is 1 and a XOR b where
    // it is 0. For wire89 with wire30=1 and wire120=0, the bit becomes 1 whatever wire89 held.
    this.state.wire89 = this.state.wire30 | this.state.wire89;
    this.state.wire89 = this.state.wire120 ^ this.state.wire89;
    this.state.wire132 = this.state.wire30 | this.state.wire132;
    this.state.wire132 = this.state.wire108 ^ this.state.wire132;
    this.state.wire155 = this.state.wire30 | this.state.wire155;
    this.state.wire155 = this.state.wire97 ^ this.state.wire155;
    this.state.wire143 = this.state.wire30 ^ this.state.wire143;
    // Products of wire0, wire30 and wire54. wire108 = (wire0 OR wire30) AND NOT wire30 reduces to
    // wire0 AND NOT wire30: wire0=1 with wire30=0 gives 1, while wire30=1 gives 0 whatever wire0
    // is.
    this.state.wire97 = this.state.wire0 | this.state.wire30;
    this.state.wire108 = this.state.wire97 & ~this.state.wire30;
    this.state.wire120 = this.state.wire54 & ~this.state.wire108;
    this.state.wire120 = this.state.wire0 ^ this.state.wire120;
    // (wire54 AND NOT wire97) XOR wire97 is wire54 OR wire97, that is wire54 OR wire0 OR wire30.
    this.state.wire151 = this.state.wire54 & ~this.state.wire97;
    this.state.wire151 = this.state.wire97 ^ this.state.wire151;
    this.state.wire126 = this.state.wire54 & ~this.state.wire97;
    this.state.wire121 = this.state.wire0 & this.state.wire30;
    this.state.wire91 = this.state.wire54 & this.state.wire121;
    this.state.wire91 = this.state.wire0 ^ this.state.wire91;
    this.state.wire159 = this.state.wire54 & this.state.wire121;
    this.state.wire136 = this.state.wire54 & this.state.wire121;
    this.state.wire136 = this.state.wire30 ^ this.state.wire136;
    // wire81 = wire0 AND NOT wire30 is a factor in every product up to its own reuse as wire54 AND
    // wire81. That overwrite must stay last, or the earlier products would pick up the wrong
    // factor.
    this.state.wire81 = this.state.wire0 & ~this.state.wire30;
    this.state.wire126 = this.state.wire81 ^ this.state.wire126;
    this.state.wire119 = this.state.wire54 & this.state.wire81;
    this.state.wire77 = this.state.wire81 ^ this.state.wire54;
    this.state.wire87 = this.state.wire54 & this.state.wire81;
    this.state.wire87 = this.state.wire30 ^ this.state.wire87;
    this.state.wire96 = this.state.wire54 & this.state.wire81;
    this.state.wire163 = this.state.wire54 & this.state.wire81;
    this.state.wire163 = this.state.wire121 ^ this.state.wire163;
    this.state.wire81 = this.state.wire54 & this.state.wire81;
    this.state.wire111 = this.state.wire111 & ~this.state.wire30;
    // The old wire106, wire6 AND NOT (wire38 OR wire60), is read here before wire106 is reused on
    // the next statement.
    this.state.wire111 = this.state.wire106 ^ this.state.wire111;
    this.state.wire106 = this.state.wire54 & this.state.wire30;
    this.state.wire106 = this.state.wire121 ^ this.state.wire106;
    this.state.wire164 = this.state.wire30 & ~this.state.wire0;
    this.state.wire119 = this.state.wire164 ^ this.state.wire119;
    this.state.wire164 = this.state.wire54 & this.state.wire164;
    this.state.wire138 = this.state.wire30 | this.state.wire138;
    this.state.wire138 = this.state.wire141 ^ this.state.wire138;
    this.state.wire141 = this.state.wire54 & this.state.wire30;
    this.state.wire141 = this.state.wire0 ^ this.state.wire141;
    // Both use (a AND NOT wire30) XOR b, which yields b where wire30 is 1 and a XOR b where it is
    // 0, the mirror of the OR form above. wire110 reads the old wire66 before wire66 is reused as
    // wire0 XOR wire30.
    this.state.wire161 = this.state.wire161 & ~this.state.wire30;
    this.state.wire161 = this.state.wire92 ^ this.state.wire161;
    this.state.wire110 = this.state.wire110 & ~this.state.wire30;
    this.state.wire110 = this.state.wire66 ^ this.state.wire110;
    this.state.wire66 = this.state.wire0 ^ this.state.wire30;
    this.state.wire92 = this.state.wire54 & ~this.state.wire66;
    this.state.wire164 = this.state.wire66 ^ this.state.wire164;
    this.state.wire96 = this.state.wire66 ^ this.state.wire96;
    this.state.wire66 = this.state.wire54 & ~this.state.wire66;
    this.state.wire66 = this.state.wire0 ^ this.state.wire66;
    // wire150 is selected the same way and mixed with wire83; the wire22 stage reads it next.
    this.state.wire150 = this.state.wire150 & ~this.state.wire30;
    this.state.wire150 = this.state.wire83 ^ this.state.wire150;
    // wire109 still holds wire9 AND NOT wire1 here. The chain through wire67, wire122 and wire95
    // uses wire33 before the wire22 stage updates it, and it ends in wire40.
    this.state.wire67 = this.state.wire109 ^ this.state.wire67;
    this.state.wire122 = this.state.wire67 ^ this.state.wire122;
    this.state.wire95 = this.state.wire122 ^ this.state.wire95;
    this.state.wire95 = this.state.wire33 & ~this.state.wire95;
    this.state.wire95 = this.state.wire13 ^ this.state.wire95;
    this.state.wire40 = this.state.wire95 ^ this.state.wire40;
    // wire95 and wire13 both get wire24 AND NOT wire40, and wire122 and wire67 both get wire40 OR
    // wire24. Each copy is later XORed with a different term in the wire2 stage.
    this.state.wire95 = this.state.wire24 & ~this.state.wire40;
    this.state.wire13 = this.state.wire24 & ~this.state.wire40;
    this.state.wire122 = this.state.wire40 | this.state.wire24;
    this.state.wire67 = this.state.wire40 | this.state.wire24;
    // (wire17 OR wire1) XOR wire1 is wire17 AND NOT wire1: wire1=1 forces 1 XOR 1 = 0, and wire1=0
    // leaves wire17. This reads wire17 before its later update in this call, and the chain ends in
    // wire12, which the wire4 stage uses as a mask.
    this.state.wire109 = this.state.wire17 | this.state.wire1;
    this.state.wire109 = this.state.wire1 ^ this.state.wire109;
    this.state.wire109 = this.state.wire109 & this.state.wire25;
    this.state.wire109 = this.state.wire156 ^ this.state.wire109;
    this.state.wire90 = this.state.wire109 ^ this.state.wire90;
    this.state.wire90 = this.state.wire33 & ~this.state.wire90;
    this.state.wire90 = this.state.wire148 ^ this.state.wire90;
    this.state.wire12 = this.state.wire90 ^ this.state.wire12;
    // The old wire2, wire139, wire56 and wire124 are read here, well before those fields are
    // rewritten. The result lands in wire37, the selector for the next group.
    this.state.wire104 = this.state.wire104 & ~this.state.wire2;
    this.state.wire104 = this.state.wire139 ^ this.state.wire104;
    this.state.wire80 = this.state.wire104 ^ this.state.wire80;
    this.state.wire80 = this.state.wire56 | this.state.wire80;
    this.state.wire80 = this.state.wire124 ^ this.state.wire80;
    this.state.wire37 = this.state.wire80 ^ this.state.wire37;
    // Each term here has the shape (wire37 AND x) XOR y, or uses NOT x: where wire37 is 0 the
    // result is just y, and where it is 1 it is x XOR y. For example, wire37=1, wire68=1 and
    // wire18=0 give 1, which is then ORed with wire61. wire18 is read for wire68 before wire18
    // itself is reused.
    this.state.wire68 = this.state.wire37 & this.state.wire68;
    this.state.wire68 = this.state.wire18 ^ this.state.wire68;
    this.state.wire68 = this.state.wire68 | this.state.wire61;
    this.state.wire18 = this.state.wire37 & this.state.wire75;
    this.state.wire18 = this.state.wire65 ^ this.state.wire18;
    this.state.wire18 = this.state.wire130 | this.state.wire18;
    this.state.wire140 = this.state.wire37 & this.state.wire140;
    this.state.wire140 = this.state.wire94 ^ this.state.wire140;
    this.state.wire78 = this.state.wire37 & ~this.state.wire78;
    this.state.wire78 = this.state.wire128 ^ this.state.wire78;
    this.state.wire74 = this.state.wire37 & this.state.wire74;
    this.state.wire74 = this.state.wire76 ^ this.state.wire74;
    this.state.wire74 = this.state.wire74 | this.state.wire61;
    // wire118 is read here and again for its own later rebuild under wire37; wire76 is folded into
    // the second wire18 term.
    this.state.wire76 = this.state.wire37 & ~this.state.wire118;
    this.state.wire76 = this.state.wire79 ^ this.state.wire76;
    this.state.wire18 = this.state.wire76 ^ this.state.wire18;
    // The old wire75 was already read for wire18 above. Only now is it reused, under the same
    // wire37 selection, with wire144.
    this.state.wire75 = this.state.wire37 & this.state.wire75;
    this.state.wire75 = this.state.wire144 ^ this.state.wire75;
    this.state.wire75 = this.state.wire130 | this.state.wire75;
    this.state.wire125 = this.state.wire37 & this.state.wire125;
    this.state.wire125 = this.state.wire71 ^ this.state.wire125;
    this.state.wire125 = this.state.wire125 & ~this.state.wire61;
    this.state.wire84 = this.state.wire37 & ~this.state.wire84;
    this.state.wire84 = this.state.wire69 ^ this.state.wire84;
    // wire68 collects wire84 and passes it to wire16. The next block builds products of the new
    // wire16 with wire8, wire32, wire24 and wire0.
    this.state.wire68 = this.state.wire84 ^ this.state.wire68;
    this.state.wire16 = this.state.wire68 ^ this.state.wire16;
    this.state.wire68 = this.state.wire32 & this.state.wire16;
    this.state.wire157 = this.state.wire68 ^ this.state.wire157;
    this.state.wire157 = this.state.wire24 | this.state.wire157;
    this.state.wire84 = this.state.wire32 & ~this.state.wire68;
    this.state.wire84 = this.state.wire8 & ~this.state.wire84;
    this.state.wire84 = this.state.wire68 ^ this.state.wire84;
    this.state.wire69 = this.state.wire8 & this.state.wire68;
    this.state.wire71 = this.state.wire8 & this.state.wire16;
    this.state.wire144 = this.state.wire71 & ~this.state.wire24;
    this.state.wire144 = this.state.wire160 ^ this.state.wire144;
    this.state.wire71 = this.state.wire24 | this.state.wire71;
    // wire76 = (wire32 AND NOT wire16) XOR wire8 is read in two places: with wire135 before the
    // NOT wire0 mask, and in the wire145 chain.
    this.state.wire76 = this.state.wire32 & ~this.state.wire16;
    this.state.wire76 = this.state.wire76 ^ this.state.wire8;
    this.state.wire135 = this.state.wire76 ^ this.state.wire135;
    this.state.wire135 = this.state.wire135 & ~this.state.wire0;
    this.state.wire79 = this.state.wire16 & ~this.state.wire32;
    this.state.wire128 = this.state.wire8 & this.state.wire79;
    this.state.wire128 = this.state.wire68 ^ this.state.wire128;
    this.state.wire128 = this.state.wire24 | this.state.wire128;
    this.state.wire128 = this.state.wire84 ^ this.state.wire128;
    this.state.wire154 = this.state.wire79 ^ this.state.wire154;
    this.state.wire84 = this.state.wire154 & ~this.state.wire24;
    this.state.wire84 = this.state.wire70 ^ this.state.wire84;
    this.state.wire84 = this.state.wire84 & ~this.state.wire0;
    this.state.wire84 = this.state.wire144 ^ this.state.wire84;
    this.state.wire154 = this.state.wire24 & ~this.state.wire154;
    this.state.wire154 = this.state.wire70 ^ this.state.wire154;
    this.state.wire154 = this.state.wire0 | this.state.wire154;
    this.state.wire144 = this.state.wire79 & ~this.state.wire0;
    this.state.wire79 = this.state.wire79 | this.state.wire24;
    // wire68 becomes wire16 OR wire32, so wire94 = wire68 AND NOT wire32 equals wire16 AND NOT
    // wire32.
    this.state.wire68 = this.state.wire16 | this.state.wire32;
    this.state.wire94 = this.state.wire68 ^ this.state.wire8;
    this.state.wire157 = this.state.wire94 ^ this.state.wire157;
    this.state.wire94 = this.state.wire68 & ~this.state.wire32;
    this.state.wire145 = this.state.wire94 ^ this.state.wire145;
    this.state.wire65 = this.state.wire145 | this.state.wire24;
    this.state.wire65 = this.state.wire64 ^ this.state.wire65;
    this.state.wire65 = this.state.wire65 & ~this.state.wire0;
    this.state.wire145 = this.state.wire145 | this.state.wire24;
    this.state.wire145 = this.state.wire76 ^ this.state.wire145;
    this.state.wire154 = this.state.wire145 ^ this.state.wire154;
    // (wire8 AND NOT wire68) XOR wire68 is wire8 OR wire68, that is wire8 OR wire16 OR wire32: if
    // wire68=1 the XOR yields 1, otherwise wire8. The result is then taken as wire24 AND NOT of it
    // and mixed with wire160.
    this.state.wire145 = this.state.wire8 & ~this.state.wire68;
    this.state.wire145 = this.state.wire68 ^ this.state.wire145;
    this.state.wire145 = this.state.wire24 & ~this.state.wire145;
    this.state.wire145 = this.state.wire160 ^ this.state.wire145;
    this.state.wire144 = this.state.wire145 ^ this.state.wire144;
    // wire145 = wire16 XOR wire32 is a shared factor for the wire160, wire71, wire147 and wire69
    // terms that follow. The pieces end in wire65, wire79, wire135, wire144 and wire147, which the
    // wire62 stage reads.
    this.state.wire145 = this.state.wire16 ^ this.state.wire32;
    this.state.wire160 = this.state.wire8 & this.state.wire145;
    this.state.wire160 = this.state.wire94 ^ this.state.wire160;
    this.state.wire79 = this.state.wire160 ^ this.state.wire79;
    this.state.wire79 = this.state.wire79 & ~this.state.wire0;
    this.state.wire79 = this.state.wire128 ^ this.state.wire79;
    this.state.wire71 = this.state.wire145 ^ this.state.wire71;
    this.state.wire135 = this.state.wire71 ^ this.state.wire135;
    this.state.wire147 = this.state.wire145 ^ this.state.wire147;
    this.state.wire147 = this.state.wire0 | this.state.wire147;
    this.state.wire147 = this.state.wire157 ^ this.state.wire147;
    this.state.wire69 = this.state.wire145 ^ this.state.wire69;
    this.state.wire69 = this.state.wire24 & this.state.wire69;
    this.state.wire69 = this.state.wire70 ^ this.state.wire69;
    this.state.wire65 = this.state.wire69 ^ this.state.wire65;
    // More wire37 selections: wire115 updates wire75, and the wire107 chain, masked by NOT wire61
    // and mixed with wire78, ends in wire22.
    this.state.wire115 = this.state.wire37 & this.state.wire115;
    this.state.wire115 = this.state.wire131 ^ this.state.wire115;
    this.state.wire75 = this.state.wire115 ^ this.state.wire75;
    this.state.wire118 = this.state.wire37 & ~this.state.wire118;
    this.state.wire118 = this.state.wire133 ^ this.state.wire118;
    this.state.wire118 = this.state.wire118 | this.state.wire130;
    this.state.wire107 = this.state.wire37 & ~this.state.wire107;
    this.state.wire107 = this.state.wire114 ^ this.state.wire107;
    this.state.wire107 = this.state.wire107 & ~this.state.wire61;
    this.state.wire107 = this.state.wire78 ^ this.state.wire107;
    this.state.wire22 = this.state.wire107 ^ this.state.wire22;
    // With wire22 as selector, (wire22 AND a) or (wire22 AND NOT a), then XOR b, gives b where
    // wire22 is 0. The four results go into wire29, wire33, wire51 and wire55 in turn.
    this.state.wire111 = this.state.wire22 & ~this.state.wire111;
    this.state.wire111 = this.state.wire110 ^ this.state.wire111;
    this.state.wire29 = this.state.wire111 ^ this.state.wire29;
    this.state.wire89 = this.state.wire89 & this.state.wire22;
    this.state.wire89 = this.state.wire150 ^ this.state.wire89;
    this.state.wire33 = this.state.wire89 ^ this.state.wire33;
    this.state.wire132 = this.state.wire22 & ~this.state.wire132;
    this.state.wire132 = this.state.wire138 ^ this.state.wire132;
    this.state.wire51 = this.state.wire132 ^ this.state.wire51;
    this.state.wire161 = this.state.wire22 & ~this.state.wire161;
    this.state.wire161 = this.state.wire155 ^ this.state.wire161;
    // wire55 was read as an input in the earliest stages. Only reads after this point see its new
    // value, among them the wire31 products below.
    this.state.wire55 = this.state.wire161 ^ this.state.wire55;
    this.state.wire117 = this.state.wire37 & ~this.state.wire117;
    this.state.wire117 = this.state.wire142 ^ this.state.wire117;
    this.state.wire118 = this.state.wire117 ^ this.state.wire118;
    // wire59 selects the rebuilt wire118 into wire117 alongside wire75, and the sum updates
    // wire62, the selector for the following long block.
    this.state.wire117 = this.state.wire59 & this.state.wire118;
    this.state.wire117 = this.state.wire75 ^ this.state.wire117;
    this.state.wire62 = this.state.wire117 ^ this.state.wire62;
    // These terms combine wire62-selected pieces with wire38 and wire46 and read products left by
    // the wire30 stage (wire163, wire66, wire120, wire87, wire119, wire151 and others). Each of
    // those fields must still hold its wire30-stage value when read here.
    this.state.wire117 = this.state.wire163 & ~this.state.wire62;
    this.state.wire117 = this.state.wire66 ^ this.state.wire117;
    this.state.wire117 = this.state.wire38 & ~this.state.wire117;
    this.state.wire66 = this.state.wire120 & ~this.state.wire62;
    this.state.wire66 = this.state.wire136 ^ this.state.wire66;
    this.state.wire97 = this.state.wire97 & ~this.state.wire62;
    this.state.wire97 = this.state.wire91 ^ this.state.wire97;
    this.state.wire97 = this.state.wire38 & ~this.state.wire97;
    this.state.wire87 = this.state.wire87 & ~this.state.wire62;
    this.state.wire87 = this.state.wire120 ^ this.state.wire87;
    this.state.wire91 = this.state.wire62 & ~this.state.wire119;
    this.state.wire91 = this.state.wire121 ^ this.state.wire91;
    this.state.wire151 = this.state.wire151 & ~this.state.wire62;
    this.state.wire151 = this.state.wire30 ^ this.state.wire151;
    this.state.wire97 = this.state.wire151 ^ this.state.wire97;
    // Where wire46 is 1 the OR makes this bit 1, so the bit XORed into wire11 becomes NOT wire151
    // (after wire151 absorbs wire141). Where wire46 is 0, the whole wire97 chain reaches wire11.
    this.state.wire97 = this.state.wire46 | this.state.wire97;
    this.state.wire151 = this.state.wire120 & ~this.state.wire62;
    this.state.wire151 = this.state.wire163 ^ this.state.wire151;
    this.state.wire151 = this.state.wire38 & this.state.wire151;
    this.state.wire141 = this.state.wire62 | this.state.wire141;
    this.state.wire141 = this.state.wire77 ^ this.state.wire141;
    this.state.wire151 = this.state.wire141 ^ this.state.wire151;
    this.state.wire97 = this.state.wire151 ^ this.state.wire97;
    this.state.wire11 = this.state.wire97 ^ this.state.wire11;
    this.state.wire65 = this.state.wire65 & ~this.state.wire62;
    this.state.wire65 = this.state.wire154 ^ this.state.wire65;
    // wire31 takes the wire62-selected wire65 term. The new wire31 and wire55 then give a set of
    // two-input products: wire65 is their OR, wire97 and wire77 are wire31 AND NOT wire55, wire151
    // is their AND, wire141 and wire142 are wire55 AND NOT wire31, and wire136 is their XOR. With
    // wire31=1 and wire55=0, these are 1, 1, 0, 0 and 1.
    this.state.wire31 = this.state.wire65 ^ this.state.wire31;
    this.state.wire65 = this.state.wire31 | this.state.wire55;
    this.state.wire97 = this.state.wire65 & ~this.state.wire55;
    this.state.wire151 = this.state.wire55 & this.state.wire31;
    this.state.wire141 = this.state.wire55 & ~this.state.wire151;
    this.state.wire77 = this.state.wire31 & ~this.state.wire55;
    this.state.wire136 = this.state.wire31 ^ this.state.wire55;
    this.state.wire142 = this.state.wire55 & ~this.state.wire31;
    // wire108 is read here as wire0 AND NOT wire30 for wire96, and only then rebuilt from wire164,
    // wire126, wire38 and wire87.
    this.state.wire96 = this.state.wire96 & ~this.state.wire62;
    this.state.wire96 = this.state.wire108 ^ this.state.wire96;
    this.state.wire108 = this.state.wire62 | this.state.wire164;
    this.state.wire108 = this.state.wire126 ^ this.state.wire108;
    this.state.wire108 = this.state.wire38 & ~this.state.wire108;
    this.state.wire108 = this.state.wire87 ^ this.state.wire108;
    this.state.wire84 = this.state.wire62 | this.state.wire84;
    this.state.wire84 = this.state.wire135 ^ this.state.wire84;
    this.state.wire84 = this.state.wire84 ^ this.state.wire130;
    // This chain mixes the rebuilt wire91 and wire108, is forced to 1 where wire46 is 1, and ends
    // in wire9, whose old value fed the wire30 stage.
    this.state.wire135 = this.state.wire62 & ~this.state.wire0;
    this.state.wire135 = this.state.wire163 ^ this.state.wire135;
    this.state.wire135 = this.state.wire38 & this.state.wire135;
    this.state.wire135 = this.state.wire91 ^ this.state.wire135;
    this.state.wire135 = this.state.wire46 | this.state.wire135;
    this.state.wire135 = this.state.wire108 ^ this.state.wire135;
    this.state.wire9 = this.state.wire135 ^ this.state.wire9;
    this.state.wire159 = this.state.wire159 & ~this.state.wire62;
    this.state.wire159 = this.state.wire81 ^ this.state.wire159;
    this.state.wire159 = this.state.wire38 & ~this.state.wire159;
    this.state.wire159 = this.state.wire66 ^ this.state.wire159;
    this.state.wire106 = this.state.wire62 | this.state.wire106;
    this.state.wire106 = this.state.wire119 ^ this.state.wire106;
    this.state.wire117 = this.state.wire106 ^ this.state.wire117;
    // wire79 from the wire16 stage is selected by wire62, mixed with wire154 and added to wire27.
    // wire79 is immediately reused for the next term.
    this.state.wire79 = this.state.wire62 & ~this.state.wire79;
    this.state.wire79 = this.state.wire154 ^ this.state.wire79;
    this.state.wire27 = this.state.wire79 ^ this.state.wire27;
    this.state.wire79 = this.state.wire0 & ~this.state.wire62;
    this.state.wire79 = this.state.wire143 ^ this.state.wire79;
    this.state.wire79 = this.state.wire38 & ~this.state.wire79;
    // wire144 and wire147 from the wire16 stage meet here and update wire41.
    this.state.wire144 = this.state.wire144 & ~this.state.wire62;
    this.state.wire144 = this.state.wire147 ^ this.state.wire144;
    this.state.wire41 = this.state.wire144 ^ this.state.wire41;
    this.state.wire144 = this.state.wire33 & this.state.wire41;
    this.state.wire147 = this.state.wire33 & this.state.wire41;
    this.state.wire143 = this.state.wire33 & ~this.state.wire41;
    this.state.wire154 = this.state.wire33 & this.state.wire41;
    this.state.wire106 = this.state.wire33 & ~this.state.wire41;
    this.state.wire106 = this.state.wire41 ^ this.state.wire106;
    this.state.wire119 = this.state.wire33 & this.state.wire41;
    this.state.wire66 = this.state.wire33 & this.state.wire41;
    // wire92 is read here as wire54 AND NOT (wire0 XOR wire30) before the wire52 stage reuses it;
    // the chain ends in wire61.
    this.state.wire120 = this.state.wire62 | this.state.wire120;
    this.state.wire120 = this.state.wire92 ^ this.state.wire120;
    this.state.wire79 = this.state.wire120 ^ this.state.wire79;
    this.state.wire79 = this.state.wire79 & ~this.state.wire46;
    this.state.wire79 = this.state.wire159 ^ this.state.wire79;
    this.state.wire61 = this.state.wire79 ^ this.state.wire61;
    this.state.wire79 = this.state.wire61 ^ this.state.wire31;
    // wire121 is assigned, not accumulated: the whole chain ends XOR wire59, and wire59 itself is
    // left unchanged. The result is the selector used when the wire43 products are built.
    this.state.wire121 = this.state.wire62 | this.state.wire121;
    this.state.wire121 = this.state.wire164 ^ this.state.wire121;
    this.state.wire121 = this.state.wire38 & ~this.state.wire121;
    this.state.wire121 = this.state.wire96 ^ this.state.wire121;
    this.state.wire121 = this.state.wire46 | this.state.wire121;
    this.state.wire121 = this.state.wire117 ^ this.state.wire121;
    this.state.wire121 = this.state.wire121 ^ this.state.wire59;
    // Where wire59 is 1 the OR gives 1, so the bit XORed into wire52 is NOT wire75, the value
    // updated with wire115.
    this.state.wire118 = this.state.wire118 | this.state.wire59;
    this.state.wire118 = this.state.wire75 ^ this.state.wire118;
    this.state.wire52 = this.state.wire118 ^ this.state.wire52;
    // Products of the new wire52 with wire28, wire36 and wire44 follow, masked by wire6 and
    // wire60; they end in wire3, wire5, wire23 and wire17. wire118 here is wire52 XOR (wire36 AND
    // NOT (wire28 OR wire52)).
    this.state.wire118 = this.state.wire28 | this.state.wire52;
    this.state.wire118 = this.state.wire36 & ~this.state.wire118;
    this.state.wire118 = this.state.wire52 ^ this.state.wire118;
    this.state.wire75 = this.state.wire52 & ~this.state.wire28;
    // wire75 is wire52 AND NOT wire28, so wire117 = wire52 AND NOT wire75 reduces to wire52 AND
    // wire28.
    this.state.wire117 = this.state.wire52 & ~this.state.wire75;
    this.state.wire96 = this.state.wire44 | this.state.wire117;
    // (wire36 AND wire75) XOR wire75 is wire75 AND NOT wire36: wire36=1 gives 1 XOR 1 = 0.
    this.state.wire164 = this.state.wire36 & this.state.wire75;
    this.state.wire164 = this.state.wire75 ^ this.state.wire164;
    // The old wire123 is read in this term and in the wire81 term below before it is reused as
    // wire28 XOR wire52; wire6 masks the result.
    this.state.wire152 = this.state.wire75 ^ this.state.wire152;
    this.state.wire152 = this.state.wire152 & ~this.state.wire44;
    this.state.wire152 = this.state.wire123 ^ this.state.wire152;
    this.state.wire152 = this.state.wire6 & this.state.wire152;
    this.state.wire159 = this.state.wire36 & this.state.wire75;
    this.state.wire129 = this.state.wire75 ^ this.state.wire129;
    this.state.wire152 = this.state.wire129 ^ this.state.wire152;
    this.state.wire152 = this.state.wire152 & ~this.state.wire60;
    this.state.wire129 = this.state.wire36 & ~this.state.wire52;
    this.state.wire102 = this.state.wire52 ^ this.state.wire102;
    this.state.wire102 = this.state.wire102 & ~this.state.wire44;
    this.state.wire102 = this.state.wire52 ^ this.state.wire102;
    this.state.wire102 = this.state.wire6 & this.state.wire102;
    this.state.wire102 = this.state.wire118 ^ this.state.wire102;
    this.state.wire102 = this.state.wire60 | this.state.wire102;
    this.state.wire118 = this.state.wire52 & ~this.state.wire44;
    this.state.wire118 = this.state.wire164 ^ this.state.wire118;
    this.state.wire118 = this.state.wire6 & this.state.wire118;
    this.state.wire118 = this.state.wire112 ^ this.state.wire118;
    this.state.wire118 = this.state.wire60 | this.state.wire118;
    // wire112 was read at its old value just above. It is now reused as wire28 AND NOT wire52 for
    // the wire120, wire159 and wire92 terms.
    this.state.wire112 = this.state.wire28 & ~this.state.wire52;
    this.state.wire120 = this.state.wire36 & ~this.state.wire112;
    this.state.wire120 = this.state.wire52 ^ this.state.wire120;
    this.state.wire120 = this.state.wire44 | this.state.wire120;
    this.state.wire120 = this.state.wire159 ^ this.state.wire120;
    this.state.wire120 = this.state.wire6 & this.state.wire120;
    this.state.wire159 = this.state.wire36 & ~this.state.wire112;
    this.state.wire159 = this.state.wire159 & ~this.state.wire44;
    this.state.wire92 = this.state.wire112 & ~this.state.wire44;
    this.state.wire112 = this.state.wire36 & this.state.wire112;
    this.state.wire112 = this.state.wire28 ^ this.state.wire112;
    this.state.wire112 = this.state.wire112 & this.state.wire44;
    this.state.wire112 = this.state.wire6 & ~this.state.wire112;
    this.state.wire81 = this.state.wire28 & this.state.wire52;
    this.state.wire135 = this.state.wire36 & this.state.wire81;
    this.state.wire135 = this.state.wire52 ^ this.state.wire135;
    this.state.wire135 = this.state.wire135 & ~this.state.wire44;
    this.state.wire135 = this.state.wire164 ^ this.state.wire135;
    this.state.wire135 = this.state.wire6 & ~this.state.wire135;
    this.state.wire81 = this.state.wire81 ^ this.state.wire36;
    this.state.wire81 = this.state.wire81 & this.state.wire44;
    this.state.wire81 = this.state.wire123 ^ this.state.wire81;
    this.state.wire81 = this.state.wire6 & this.state.wire81;
    // wire123 = wire28 XOR wire52 is now shared. wire164 and wire96 take it, and wire96 XOR
    // wire44, stored in wire164, equals wire28 XOR wire52 XOR wire36 XOR wire44.
    this.state.wire123 = this.state.wire28 ^ this.state.wire52;
    this.state.wire164 = this.state.wire36 & ~this.state.wire123;
    this.state.wire164 = this.state.wire117 ^ this.state.wire164;
    this.state.wire96 = this.state.wire164 ^ this.state.wire96;
    this.state.wire81 = this.state.wire96 ^ this.state.wire81;
    this.state.wire96 = this.state.wire123 ^ this.state.wire36;
    this.state.wire164 = this.state.wire96 ^ this.state.wire44;
    this.state.wire112 = this.state.wire164 ^ this.state.wire112;
    this.state.wire102 = this.state.wire112 ^ this.state.wire102;
    // wire3 collects the wire102 chain, which by now is that four-way XOR mixed with wire112 and
    // the term forced by wire60.
    this.state.wire3 = this.state.wire102 ^ this.state.wire3;
    this.state.wire106 = this.state.wire106 & ~this.state.wire3;
    this.state.wire102 = this.state.wire3 & this.state.wire33;
    this.state.wire129 = this.state.wire123 ^ this.state.wire129;
    this.state.wire159 = this.state.wire129 ^ this.state.wire159;
    this.state.wire135 = this.state.wire159 ^ this.state.wire135;
    this.state.wire118 = this.state.wire135 ^ this.state.wire118;
    // wire5 collects the wire118 chain. The new wire5 and wire51 then give the products used by
    // the wire43 stage: wire118 is their XOR, wire135 their OR, wire159 and wire129 are wire5 AND
    // NOT wire51, wire112 is their AND, and wire164 is wire51 AND NOT wire5.
    this.state.wire5 = this.state.wire118 ^ this.state.wire5;
    this.state.wire118 = this.state.wire5 ^ this.state.wire51;
    this.state.wire135 = this.state.wire5 | this.state.wire51;
    this.state.wire159 = this.state.wire135 & ~this.state.wire51;
    this.state.wire129 = this.state.wire5 & ~this.state.wire51;
    this.state.wire112 = this.state.wire51 & this.state.wire5;
    this.state.wire164 = this.state.wire51 & ~this.state.wire112;
    // wire117 starts from wire36 AND wire123 (the new XOR) with wire75. (wire6 AND wire92) XOR
    // wire92 then leaves wire92 AND NOT wire6, which is forced by wire60 and mixed with wire81
    // before wire23 absorbs it.
    this.state.wire117 = this.state.wire36 & this.state.wire123;
    this.state.wire117 = this.state.wire75 ^ this.state.wire117;
    this.state.wire92 = this.state.wire117 ^ this.state.wire92;
    this.state.wire117 = this.state.wire6 & this.state.wire92;
    this.state.wire117 = this.state.wire92 ^ this.state.wire117;
    this.state.wire117 = this.state.wire60 | this.state.wire117;
    this.state.wire117 = this.state.wire81 ^ this.state.wire117;
    this.state.wire23 = this.state.wire117 ^ this.state.wire23;
    this.state.wire79 = this.state.wire79 & ~this.state.wire23;
    // (wire36 AND NOT wire123) XOR wire123 is wire36 OR wire123. The chain folds wire120 and
    // wire152 into the update of wire17, the field read early in the wire12 chain.
    this.state.wire117 = this.state.wire36 & ~this.state.wire123;
    this.state.wire117 = this.state.wire123 ^ this.state.wire117;
    this.state.wire117 = this.state.wire44 | this.state.wire117;
    this.state.wire117 = this.state.wire96 ^ this.state.wire117;
    this.state.wire120 = this.state.wire117 ^ this.state.wire120;
    this.state.wire152 = this.state.wire120 ^ this.state.wire152;
    this.state.wire17 = this.state.wire152 ^ this.state.wire17;
    // wire37 selects wire127 once more. wire125, which holds the wire37-selected wire71 term
    // masked by NOT wire61, joins it, and the sum updates wire4.
    this.state.wire127 = this.state.wire37 & ~this.state.wire127;
    this.state.wire127 = this.state.wire82 ^ this.state.wire127;
    this.state.wire125 = this.state.wire127 ^ this.state.wire125;
    this.state.wire4 = this.state.wire125 ^ this.state.wire4;
    // The old wire149 and wire153 are read here before both are reused; the result is then taken
    // as wire12 AND NOT of it.
    this.state.wire149 = this.state.wire4 | this.state.wire149;
    this.state.wire149 = this.state.wire153 ^ this.state.wire149;
    this.state.wire149 = this.state.wire12 & ~this.state.wire149;
    // wire153 = wire26 AND wire4, so wire125 = wire4 AND NOT wire153 is wire4 AND NOT wire26.
    // These two, with wire42 and wire58, build the terms for wire63, wire53, wire35 and wire49.
    this.state.wire153 = this.state.wire26 & this.state.wire4;
    this.state.wire125 = this.state.wire4 & ~this.state.wire153;
    this.state.wire127 = this.state.wire42 | this.state.wire125;
    this.state.wire127 = this.state.wire153 ^ this.state.wire127;
    this.state.wire82 = this.state.wire58 | this.state.wire127;
    this.state.wire152 = this.state.wire58 | this.state.wire125;
    // wire73 still holds wire42 OR wire26 from the first stages and now absorbs wire125 for the
    // wire103 chain.
    this.state.wire73 = this.state.wire125 ^ this.state.wire73;
    this.state.wire125 = this.state.wire125 ^ this.state.wire42;
    this.state.wire120 = this.state.wire42 | this.state.wire153;
    this.state.wire120 = this.state.wire4 ^ this.state.wire120;
    this.state.wire99 = this.state.wire153 ^ this.state.wire99;
    this.state.wire99 = this.state.wire58 | this.state.wire99;
    this.state.wire99 = this.state.wire120 ^ this.state.wire99;
    // (wire42 OR wire153) XOR wire153 is wire42 AND NOT wire153. Forced to 1 where wire58 is 1, it
    // waits in wire120 for the later wire100 and wire96 terms.
    this.state.wire120 = this.state.wire42 | this.state.wire153;
    this.state.wire120 = this.state.wire153 ^ this.state.wire120;
    this.state.wire120 = this.state.wire58 | this.state.wire120;
    this.state.wire117 = this.state.wire42 | this.state.wire153;
    // wire101, wire158 and wire137 are read at their old values here and just below before each is
    // reused. The wire101 term joins wire149, and wire158 is rebuilt with the old wire116.
    this.state.wire96 = this.state.wire101 & this.state.wire4;
    this.state.wire96 = this.state.wire158 ^ this.state.wire96;
    this.state.wire96 = this.state.wire12 & ~this.state.wire96;
    this.state.wire123 = this.state.wire4 & ~this.state.wire42;
    this.state.wire81 = this.state.wire58 | this.state.wire123;
    this.state.wire81 = this.state.wire125 ^ this.state.wire81;
    this.state.wire101 = this.state.wire101 & ~this.state.wire4;
    this.state.wire101 = this.state.wire137 ^ this.state.wire101;
    this.state.wire149 = this.state.wire101 ^ this.state.wire149;
    this.state.wire158 = this.state.wire4 | this.state.wire158;
    this.state.wire158 = this.state.wire116 ^ this.state.wire158;
    this.state.wire116 = this.state.wire26 & ~this.state.wire4;
    this.state.wire103 = this.state.wire4 | this.state.wire103;
    this.state.wire103 = this.state.wire146 ^ this.state.wire103;
    this.state.wire96 = this.state.wire103 ^ this.state.wire96;
    this.state.wire134 = this.state.wire134 & this.state.wire4;
    this.state.wire134 = this.state.wire137 ^ this.state.wire134;
    // wire137 becomes wire26 XOR wire4 and is a factor for wire117, wire103, wire101 and the later
    // wire100 terms.
    this.state.wire137 = this.state.wire26 ^ this.state.wire4;
    this.state.wire117 = this.state.wire137 ^ this.state.wire117;
    this.state.wire117 = this.state.wire117 & ~this.state.wire58;
    this.state.wire103 = this.state.wire137 & ~this.state.wire42;
    this.state.wire101 = this.state.wire42 | this.state.wire137;
    this.state.wire101 = this.state.wire116 ^ this.state.wire101;
    this.state.wire72 = this.state.wire101 ^ this.state.wire72;
    this.state.wire101 = this.state.wire137 & ~this.state.wire42;
    this.state.wire101 = this.state.wire26 ^ this.state.wire101;
    // wire98 is built with wire146 and wire158 under the wire12 mask; wire58 then splits it two
    // ways.
    this.state.wire98 = this.state.wire98 & ~this.state.wire4;
    this.state.wire98 = this.state.wire146 ^ this.state.wire98;
    this.state.wire98 = this.state.wire12 & this.state.wire98;
    this.state.wire98 = this.state.wire158 ^ this.state.wire98;
    // The two results share inputs but use wire58 oppositely. Where wire58 is 1, wire63 gets NOT
    // wire98 XOR wire149 and wire53 gets wire149. Where wire58 is 0, wire63 gets wire149 and
    // wire53 gets wire98 XOR wire149. wire63 was read as a mask by many earlier terms, which
    // therefore saw its old value.
    this.state.wire158 = this.state.wire58 & ~this.state.wire98;
    this.state.wire158 = this.state.wire149 ^ this.state.wire158;
    this.state.wire63 = this.state.wire158 ^ this.state.wire63;
    this.state.wire98 = this.state.wire98 & ~this.state.wire58;
    this.state.wire98 = this.state.wire149 ^ this.state.wire98;
    this.state.wire53 = this.state.wire98 ^ this.state.wire53;
    this.state.wire98 = this.state.wire53 | this.state.wire29;
    this.state.wire149 = this.state.wire53 | this.state.wire29;
    this.state.wire158 = this.state.wire53 | this.state.wire29;
    this.state.wire158 = this.state.wire29 ^ this.state.wire158;
    this.state.wire146 = this.state.wire29 ^ this.state.wire53;
    // The old wire162 is read here before the wire35 products reuse it; wire12 masks the term and
    // wire134 is mixed in.
    this.state.wire100 = this.state.wire100 & ~this.state.wire4;
    this.state.wire100 = this.state.wire162 ^ this.state.wire100;
    this.state.wire100 = this.state.wire12 & this.state.wire100;
    this.state.wire100 = this.state.wire134 ^ this.state.wire100;
    // Same wire58 split as for wire63 and wire53. Where wire58 is 1, the wire35 update is NOT
    // wire96 and the later wire49 update is wire100 XOR wire96. Where it is 0, they are wire100
    // XOR wire96 and wire96.
    this.state.wire134 = this.state.wire58 | this.state.wire100;
    this.state.wire134 = this.state.wire96 ^ this.state.wire134;
    this.state.wire35 = this.state.wire134 ^ this.state.wire35;
    this.state.wire134 = this.state.wire3 & ~this.state.wire35;
    this.state.wire162 = this.state.wire3 & ~this.state.wire134;
    this.state.wire116 = this.state.wire35 & this.state.wire3;
    this.state.wire125 = this.state.wire35 & ~this.state.wire3;
    this.state.wire92 = this.state.wire3 | this.state.wire125;
    this.state.wire75 = this.state.wire125 & this.state.wire11;
    this.state.wire108 = this.state.wire125 & this.state.wire11;
    this.state.wire91 = this.state.wire35 ^ this.state.wire3;
    this.state.wire163 = this.state.wire35 | this.state.wire3;
    this.state.wire87 = this.state.wire11 & ~this.state.wire163;
    this.state.wire126 = this.state.wire11 & ~this.state.wire163;
    this.state.wire161 = this.state.wire163 & this.state.wire11;
    this.state.wire100 = this.state.wire100 & this.state.wire58;
    this.state.wire100 = this.state.wire96 ^ this.state.wire100;
    this.state.wire49 = this.state.wire100 ^ this.state.wire49;
    // wire100 is reused several times. Its first value, (wire4 AND NOT wire42) XOR wire137, is
    // folded into wire120 for the wire21 chain.
    this.state.wire100 = this.state.wire4 & ~this.state.wire42;
    this.state.wire100 = this.state.wire137 ^ this.state.wire100;
    this.state.wire120 = this.state.wire100 ^ this.state.wire120;
    // wire100 = wire4 AND NOT wire26 gives wire96 (masked by NOT wire42 and mixed with wire153)
    // for the wire21 chain, and wire155 = wire100 AND wire42.
    this.state.wire100 = this.state.wire4 & ~this.state.wire26;
    this.state.wire96 = this.state.wire100 & ~this.state.wire42;
    this.state.wire96 = this.state.wire153 ^ this.state.wire96;
    this.state.wire155 = this.state.wire100 & ~this.state.wire42;
    this.state.wire155 = this.state.wire100 ^ this.state.wire155;
    this.state.wire117 = this.state.wire155 ^ this.state.wire117;
    this.state.wire100 = this.state.wire100 & ~this.state.wire42;
    this.state.wire100 = this.state.wire137 ^ this.state.wire100;
    this.state.wire82 = this.state.wire100 ^ this.state.wire82;
    this.state.wire100 = this.state.wire4 & ~this.state.wire42;
    this.state.wire100 = this.state.wire153 ^ this.state.wire100;
    this.state.wire100 = this.state.wire100 & ~this.state.wire58;
    // wire153 changes here from wire26 AND wire4 to wire4 OR wire26. The term just above still
    // used the old value, while the rest of this stage reads the new one.
    this.state.wire153 = this.state.wire4 | this.state.wire26;
    this.state.wire100 = this.state.wire153 ^ this.state.wire100;
    // (wire153 AND NOT wire42) XOR wire153 is wire153 AND wire42, so wire137 becomes (wire58 AND
    // wire153 AND wire42) XOR wire123, with wire123 still wire4 AND NOT wire42.
    this.state.wire137 = this.state.wire153 & ~this.state.wire42;
    this.state.wire137 = this.state.wire153 ^ this.state.wire137;
    this.state.wire137 = this.state.wire58 & this.state.wire137;
    this.state.wire137 = this.state.wire123 ^ this.state.wire137;
    // wire123 becomes wire42 AND NOT wire153. It feeds wire152, wire127 and wire132, which the
    // wire34 stage reads.
    this.state.wire123 = this.state.wire42 | this.state.wire153;
    this.state.wire123 = this.state.wire153 ^ this.state.wire123;
    this.state.wire155 = this.state.wire58 | this.state.wire123;
    this.state.wire155 = this.state.wire127 ^ this.state.wire155;
    this.state.wire152 = this.state.wire123 ^ this.state.wire152;
    this.state.wire127 = this.state.wire123 & this.state.wire58;
    // wire153 AND NOT wire4 equals wire26 AND NOT wire4. wire85 still holds wire42 AND NOT wire58
    // from the first stages when it absorbs this.
    this.state.wire132 = this.state.wire153 & ~this.state.wire4;
    this.state.wire85 = this.state.wire132 ^ this.state.wire85;
    this.state.wire127 = this.state.wire132 ^ this.state.wire127;
    this.state.wire132 = this.state.wire58 | this.state.wire132;
    this.state.wire132 = this.state.wire123 ^ this.state.wire132;
    // The wire103 chain, forced to 1 where wire58 is 1 and mixed with wire73, waits until the
    // wire34 stage selects it.
    this.state.wire103 = this.state.wire153 ^ this.state.wire103;
    this.state.wire103 = this.state.wire58 | this.state.wire103;
    this.state.wire103 = this.state.wire73 ^ this.state.wire103;
    // wire37 selects wire93. Together with the old wire74 (its earlier wire37-selected term) it
    // updates wire2, which until now was read only at its value from before the call.
    this.state.wire93 = this.state.wire37 & ~this.state.wire93;
    this.state.wire93 = this.state.wire88 ^ this.state.wire93;
    this.state.wire74 = this.state.wire93 ^ this.state.wire74;
    this.state.wire2 = this.state.wire74 ^ this.state.wire2;
    // (wire26 AND NOT wire2) XOR wire2 is wire26 OR wire2: wire2=1 gives 1, and wire2=0 gives
    // wire26. The result waits for the wire113 term in the wire34 stage.
    this.state.wire74 = this.state.wire26 & ~this.state.wire2;
    this.state.wire74 = this.state.wire2 ^ this.state.wire74;
    // Products of the new wire2 with wire40, wire24 and wire32 follow. Identical shapes appear
    // several times because each copy is then changed differently.
    this.state.wire93 = this.state.wire2 & ~this.state.wire40;
    this.state.wire88 = this.state.wire2 ^ this.state.wire40;
    this.state.wire73 = this.state.wire2 & ~this.state.wire24;
    this.state.wire153 = this.state.wire73 & ~this.state.wire40;
    this.state.wire122 = this.state.wire73 ^ this.state.wire122;
    this.state.wire122 = this.state.wire32 & ~this.state.wire122;
    // wire73 = wire2 AND NOT wire10 is kept for the wire34 stage, where wire140 is XORed into it.
    this.state.wire73 = this.state.wire2 & ~this.state.wire10;
    this.state.wire123 = this.state.wire40 | this.state.wire2;
    this.state.wire138 = this.state.wire24 & this.state.wire2;
    this.state.wire89 = this.state.wire138 & ~this.state.wire40;
    this.state.wire153 = this.state.wire138 ^ this.state.wire153;
    this.state.wire153 = this.state.wire32 | this.state.wire153;
    this.state.wire123 = this.state.wire138 ^ this.state.wire123;
    this.state.wire123 = this.state.wire123 ^ this.state.wire32;
    this.state.wire150 = this.state.wire2 & ~this.state.wire138;
    this.state.wire111 = this.state.wire40 | this.state.wire150;
    this.state.wire110 = this.state.wire111 & ~this.state.wire32;
    this.state.wire111 = this.state.wire111 | this.state.wire32;
    this.state.wire93 = this.state.wire150 ^ this.state.wire93;
    this.state.wire107 = this.state.wire138 & ~this.state.wire32;
    this.state.wire78 = this.state.wire2 & ~this.state.wire32;
    this.state.wire114 = this.state.wire24 & ~this.state.wire2;
    this.state.wire115 = this.state.wire114 & ~this.state.wire40;
    this.state.wire131 = this.state.wire114 & ~this.state.wire40;
    this.state.wire131 = this.state.wire2 ^ this.state.wire131;
    this.state.wire131 = this.state.wire32 & this.state.wire131;
    this.state.wire131 = this.state.wire150 ^ this.state.wire131;
    this.state.wire95 = this.state.wire114 ^ this.state.wire95;
    this.state.wire95 = this.state.wire95 & ~this.state.wire32;
    this.state.wire114 = this.state.wire24 | this.state.wire2;
    this.state.wire115 = this.state.wire114 ^ this.state.wire115;
    this.state.wire78 = this.state.wire115 ^ this.state.wire78;
    this.state.wire115 = this.state.wire40 | this.state.wire114;
    this.state.wire115 = this.state.wire138 ^ this.state.wire115;
    this.state.wire115 = this.state.wire115 | this.state.wire32;
    this.state.wire115 = this.state.wire114 ^ this.state.wire115;
    this.state.wire114 = this.state.wire40 | this.state.wire114;
    this.state.wire122 = this.state.wire114 ^ this.state.wire122;
    this.state.wire107 = this.state.wire114 ^ this.state.wire107;
    this.state.wire114 = this.state.wire114 | this.state.wire32;
    this.state.wire138 = this.state.wire2 & ~this.state.wire40;
    this.state.wire69 = this.state.wire138 & ~this.state.wire32;
    this.state.wire69 = this.state.wire88 ^ this.state.wire69;
    this.state.wire88 = this.state.wire24 ^ this.state.wire2;
    this.state.wire70 = this.state.wire40 | this.state.wire88;
    this.state.wire70 = this.state.wire70 | this.state.wire32;
    this.state.wire145 = this.state.wire40 | this.state.wire88;
    this.state.wire145 = this.state.wire2 ^ this.state.wire145;
    this.state.wire70 = this.state.wire145 ^ this.state.wire70;
    this.state.wire13 = this.state.wire88 ^ this.state.wire13;
    this.state.wire114 = this.state.wire13 ^ this.state.wire114;
    this.state.wire13 = this.state.wire88 & ~this.state.wire40;
    this.state.wire13 = this.state.wire32 & this.state.wire13;
    this.state.wire13 = this.state.wire138 ^ this.state.wire13;
    this.state.wire67 = this.state.wire88 ^ this.state.wire67;
    this.state.wire95 = this.state.wire67 ^ this.state.wire95;
    this.state.wire89 = this.state.wire88 ^ this.state.wire89;
    this.state.wire153 = this.state.wire89 ^ this.state.wire153;
    this.state.wire88 = this.state.wire88 ^ this.state.wire40;
    this.state.wire110 = this.state.wire88 ^ this.state.wire110;
    // Here wire37 selects the other way, keeping wire113 only where wire37 is 0. The chain reads
    // wire133 and wire130 at their old values and, through wire59 and wire18, updates wire34.
    this.state.wire113 = this.state.wire113 & ~this.state.wire37;
    this.state.wire113 = this.state.wire133 ^ this.state.wire113;
    this.state.wire130 = this.state.wire113 & ~this.state.wire130;
    this.state.wire130 = this.state.wire140 ^ this.state.wire130;
    this.state.wire140 = this.state.wire59 & this.state.wire130;
    this.state.wire140 = this.state.wire18 ^ this.state.wire140;
    this.state.wire34 = this.state.wire140 ^ this.state.wire34;
    // The new wire34 selects among the wire4-stage terms: (wire34 OR a) XOR b gives NOT b where
    // wire34 is 1 and a XOR b where it is 0, here for wire103 against wire85.
    this.state.wire103 = this.state.wire34 | this.state.wire103;
    this.state.wire103 = this.state.wire85 ^ this.state.wire103;
    this.state.wire132 = this.state.wire132 & ~this.state.wire34;
    this.state.wire132 = this.state.wire127 ^ this.state.wire132;
    this.state.wire132 = this.state.wire50 & ~this.state.wire132;
    this.state.wire127 = this.state.wire26 & this.state.wire34;
    this.state.wire85 = this.state.wire127 & ~this.state.wire10;
    // wire140 = wire34 OR wire2, so wire133 = wire140 AND NOT wire2 equals wire34 AND NOT wire2.
    // wire88 and wire89 both take wire26 AND NOT wire133, and wire88 keeps that value for the
    // final wire43 terms.
    this.state.wire140 = this.state.wire34 | this.state.wire2;
    this.state.wire113 = this.state.wire140 | this.state.wire10;
    this.state.wire133 = this.state.wire140 & ~this.state.wire2;
    this.state.wire88 = this.state.wire26 & ~this.state.wire133;
    this.state.wire89 = this.state.wire26 & ~this.state.wire133;
    this.state.wire133 = this.state.wire26 & ~this.state.wire133;
    this.state.wire133 = this.state.wire2 ^ this.state.wire133;
    this.state.wire133 = this.state.wire133 & ~this.state.wire10;
    this.state.wire67 = this.state.wire26 & ~this.state.wire140;
    this.state.wire67 = this.state.wire10 | this.state.wire67;
    // wire138 = wire2 AND wire34. (wire26 AND wire138) XOR wire138 leaves wire138 AND NOT wire26
    // in wire71, which joins wire113.
    this.state.wire138 = this.state.wire2 & this.state.wire34;
    this.state.wire89 = this.state.wire138 ^ this.state.wire89;
    this.state.wire145 = this.state.wire89 & ~this.state.wire10;
    this.state.wire157 = this.state.wire2 & ~this.state.wire138;
    this.state.wire71 = this.state.wire26 & this.state.wire138;
    this.state.wire71 = this.state.wire138 ^ this.state.wire71;
    this.state.wire113 = this.state.wire71 ^ this.state.wire113;
    this.state.wire152 = this.state.wire152 & ~this.state.wire34;
    this.state.wire152 = this.state.wire81 ^ this.state.wire152;
    this.state.wire152 = this.state.wire50 & ~this.state.wire152;
    this.state.wire152 = this.state.wire103 ^ this.state.wire152;
    // wire47 gets the wire50-masked wire152 term plus wire103. wire152 then becomes the new wire47
    // AND wire65, where wire65 is wire31 OR wire55 from the wire62 stage.
    this.state.wire47 = this.state.wire152 ^ this.state.wire47;
    this.state.wire152 = this.state.wire47 & this.state.wire65;
    // wire101 and wire137 come from the wire4 stage. wire50 masks their combination, and the
    // result reaches wire21 with wire96.
    this.state.wire101 = this.state.wire101 & ~this.state.wire34;
    this.state.wire101 = this.state.wire137 ^ this.state.wire101;
    this.state.wire101 = this.state.wire50 & ~this.state.wire101;
    // wire137 becomes wire34 AND NOT wire2. It is a factor in the wire103, wire113 and later
    // wire73 terms, so it must be set before them.
    this.state.wire137 = this.state.wire34 & ~this.state.wire2;
    this.state.wire103 = this.state.wire26 & this.state.wire137;
    this.state.wire103 = this.state.wire138 ^ this.state.wire103;
    this.state.wire85 = this.state.wire103 ^ this.state.wire85;
    this.state.wire85 = this.state.wire86 & this.state.wire85;
    this.state.wire85 = this.state.wire113 ^ this.state.wire85;
    this.state.wire85 = this.state.wire85 & ~this.state.wire105;
    this.state.wire103 = this.state.wire86 & this.state.wire103;
    // wire86 masks the wire113 term built from wire137, wire140, wire10 and wire74 (wire26 OR
    // wire2). wire113 is read again in the wire43 and wire45 updates.
    this.state.wire113 = this.state.wire26 & this.state.wire137;
    this.state.wire113 = this.state.wire140 ^ this.state.wire113;
    this.state.wire113 = this.state.wire113 | this.state.wire10;
    this.state.wire113 = this.state.wire74 ^ this.state.wire113;
    this.state.wire113 = this.state.wire86 & ~this.state.wire113;
    // wire96 and wire120 hold wire4-stage terms. wire34 forces wire96 to 1 where it is 1, and the
    // sum with wire101 updates wire21.
    this.state.wire96 = this.state.wire34 | this.state.wire96;
    this.state.wire96 = this.state.wire120 ^ this.state.wire96;
    this.state.wire101 = this.state.wire96 ^ this.state.wire101;
    this.state.wire21 = this.state.wire101 ^ this.state.wire21;
    this.state.wire101 = this.state.wire5 ^ this.state.wire21;
    this.state.wire96 = this.state.wire29 & ~this.state.wire101;
    this.state.wire101 = this.state.wire29 & ~this.state.wire101;
    this.state.wire120 = this.state.wire21 & ~this.state.wire5;
    this.state.wire120 = this.state.wire5 ^ this.state.wire120;
    // wire26 AND NOT wire34 is formed twice: once mixed with wire138 for the wire145 term, and
    // once mixed with wire2 and masked by NOT wire10 for the wire74 term. wire86 masks both.
    this.state.wire74 = this.state.wire26 & ~this.state.wire34;
    this.state.wire74 = this.state.wire138 ^ this.state.wire74;
    this.state.wire145 = this.state.wire74 ^ this.state.wire145;
    this.state.wire145 = this.state.wire86 & ~this.state.wire145;
    this.state.wire74 = this.state.wire26 & ~this.state.wire34;
    this.state.wire74 = this.state.wire2 ^ this.state.wire74;
    this.state.wire74 = this.state.wire74 & ~this.state.wire10;
    this.state.wire74 = this.state.wire89 ^ this.state.wire74;
    this.state.wire74 = this.state.wire86 & this.state.wire74;
    // wire89 = wire2 AND NOT wire34 and wire140 = wire89 XOR wire26 feed wire138, wire81 and
    // wire127. wire127 still holds wire26 AND wire34 when the wire81 term reads it, before it is
    // rebuilt.
    this.state.wire89 = this.state.wire2 & ~this.state.wire34;
    this.state.wire138 = this.state.wire26 & this.state.wire89;
    this.state.wire138 = this.state.wire34 ^ this.state.wire138;
    this.state.wire138 = this.state.wire138 | this.state.wire10;
    this.state.wire140 = this.state.wire89 ^ this.state.wire26;
    this.state.wire81 = this.state.wire10 & this.state.wire140;
    this.state.wire81 = this.state.wire127 ^ this.state.wire81;
    this.state.wire81 = this.state.wire86 & this.state.wire81;
    this.state.wire127 = this.state.wire140 & ~this.state.wire10;
    // wire73 = (wire2 AND NOT wire10) XOR wire140 joins wire74, and NOT wire105 masks the sum
    // before it reaches wire39.
    this.state.wire73 = this.state.wire140 ^ this.state.wire73;
    this.state.wire74 = this.state.wire73 ^ this.state.wire74;
    this.state.wire74 = this.state.wire74 & ~this.state.wire105;
    this.state.wire89 = this.state.wire26 & this.state.wire89;
    this.state.wire138 = this.state.wire89 ^ this.state.wire138;
    this.state.wire138 = this.state.wire86 & this.state.wire138;
    // wire89 becomes wire34 XOR wire2 and keeps that value through the wire39 terms until the
    // wire43 and wire45 updates read it.
    this.state.wire89 = this.state.wire34 ^ this.state.wire2;
    this.state.wire73 = this.state.wire26 & ~this.state.wire89;
    this.state.wire73 = this.state.wire137 ^ this.state.wire73;
    this.state.wire73 = this.state.wire10 & this.state.wire73;
    this.state.wire73 = this.state.wire71 ^ this.state.wire73;
    this.state.wire73 = this.state.wire86 & ~this.state.wire73;
    this.state.wire127 = this.state.wire89 ^ this.state.wire127;
    this.state.wire81 = this.state.wire127 ^ this.state.wire81;
    this.state.wire81 = this.state.wire81 | this.state.wire105;
    // wire127 = wire89 XOR wire10 starts the sum of wire145 and wire74 that updates wire39. Before
    // this point, every read of wire39 saw its value from before the call.
    this.state.wire127 = this.state.wire89 ^ this.state.wire10;
    this.state.wire145 = this.state.wire127 ^ this.state.wire145;
    this.state.wire74 = this.state.wire145 ^ this.state.wire74;
    this.state.wire39 = this.state.wire74 ^ this.state.wire39;
    // Products of the new wire39 with wire31, wire47, wire61, wire63 and wire23 follow; none of
    // these statements changes wire39 itself.
    this.state.wire74 = this.state.wire39 | this.state.wire31;
    this.state.wire74 = this.state.wire74 & ~this.state.wire47;
    this.state.wire145 = this.state.wire31 & ~this.state.wire39;
    this.state.wire152 = this.state.wire145 ^ this.state.wire152;
    this.state.wire152 = this.state.wire63 & ~this.state.wire152;
    this.state.wire145 = this.state.wire39 | this.state.wire31;
    this.state.wire145 = this.state.wire65 ^ this.state.wire145;
    this.state.wire127 = this.state.wire145 & this.state.wire47;
    this.state.wire145 = this.state.wire145 & this.state.wire47;
    this.state.wire71 = this.state.wire39 | this.state.wire31;
    this.state.wire71 = this.state.wire151 ^ this.state.wire71;
    this.state.wire137 = this.state.wire47 & ~this.state.wire71;
    this.state.wire136 = this.state.wire39 | this.state.wire136;
    this.state.wire136 = this.state.wire31 ^ this.state.wire136;
    // (wire61 AND NOT wire39) XOR wire61 is wire61 AND wire39: wire39=0 gives wire61 XOR wire61 =
    // 0, and wire39=1 gives wire61.
    this.state.wire128 = this.state.wire61 & ~this.state.wire39;
    this.state.wire128 = this.state.wire61 ^ this.state.wire128;
    this.state.wire160 = this.state.wire128 & ~this.state.wire31;
    this.state.wire94 = this.state.wire128 & ~this.state.wire23;
    this.state.wire68 = this.state.wire65 & ~this.state.wire39;
    this.state.wire68 = this.state.wire97 ^ this.state.wire68;
    this.state.wire145 = this.state.wire68 ^ this.state.wire145;
    this.state.wire145 = this.state.wire63 & ~this.state.wire145;
    // (wire39 OR wire61) XOR wire61 is wire39 AND NOT wire61; wire76 and wire68 both take it
    // masked by wire31.
    this.state.wire68 = this.state.wire39 | this.state.wire61;
    this.state.wire68 = this.state.wire61 ^ this.state.wire68;
    this.state.wire76 = this.state.wire68 & this.state.wire31;
    this.state.wire68 = this.state.wire68 & this.state.wire31;
    this.state.wire64 = this.state.wire39 | this.state.wire141;
    this.state.wire80 = this.state.wire47 | this.state.wire64;
    this.state.wire80 = this.state.wire71 ^ this.state.wire80;
    this.state.wire152 = this.state.wire80 ^ this.state.wire152;
    this.state.wire127 = this.state.wire64 ^ this.state.wire127;
    this.state.wire127 = this.state.wire63 & ~this.state.wire127;
    this.state.wire141 = this.state.wire39 | this.state.wire141;
    this.state.wire141 = this.state.wire65 ^ this.state.wire141;
    this.state.wire137 = this.state.wire141 ^ this.state.wire137;
    this.state.wire64 = this.state.wire31 & ~this.state.wire39;
    this.state.wire64 = this.state.wire142 ^ this.state.wire64;
    this.state.wire64 = this.state.wire64 & ~this.state.wire47;
    this.state.wire64 = this.state.wire141 ^ this.state.wire64;
    this.state.wire64 = this.state.wire63 & this.state.wire64;
    this.state.wire80 = this.state.wire77 & ~this.state.wire39;
    this.state.wire80 = this.state.wire55 ^ this.state.wire80;
    this.state.wire74 = this.state.wire80 ^ this.state.wire74;
    this.state.wire145 = this.state.wire74 ^ this.state.wire145;
    this.state.wire74 = this.state.wire77 & ~this.state.wire39;
    this.state.wire71 = this.state.wire39 | this.state.wire61;
    this.state.wire71 = this.state.wire31 & ~this.state.wire71;
    this.state.wire71 = this.state.wire23 | this.state.wire71;
    this.state.wire124 = this.state.wire39 | this.state.wire65;
    this.state.wire56 = this.state.wire39 | this.state.wire97;
    this.state.wire56 = this.state.wire151 ^ this.state.wire56;
    this.state.wire56 = this.state.wire47 & ~this.state.wire56;
    this.state.wire56 = this.state.wire124 ^ this.state.wire56;
    this.state.wire64 = this.state.wire56 ^ this.state.wire64;
    // wire65 is still wire31 OR wire55. Its XOR with wire39 is masked by wire47 and combined with
    // wire56 = (wire39 OR wire97) XOR wire97, which is wire39 AND NOT wire97.
    this.state.wire65 = this.state.wire65 ^ this.state.wire39;
    this.state.wire65 = this.state.wire65 & this.state.wire47;
    this.state.wire56 = this.state.wire39 | this.state.wire97;
    this.state.wire56 = this.state.wire97 ^ this.state.wire56;
    this.state.wire65 = this.state.wire56 ^ this.state.wire65;
    this.state.wire65 = this.state.wire63 & this.state.wire65;
    this.state.wire124 = this.state.wire56 & ~this.state.wire47;
    this.state.wire124 = this.state.wire141 ^ this.state.wire124;
    this.state.wire127 = this.state.wire124 ^ this.state.wire127;
    this.state.wire77 = this.state.wire77 & ~this.state.wire39;
    this.state.wire77 = this.state.wire151 ^ this.state.wire77;
    this.state.wire151 = this.state.wire47 & ~this.state.wire77;
    this.state.wire151 = this.state.wire136 ^ this.state.wire151;
    this.state.wire136 = this.state.wire39 | this.state.wire55;
    this.state.wire136 = this.state.wire47 & ~this.state.wire136;
    this.state.wire136 = this.state.wire80 ^ this.state.wire136;
    this.state.wire65 = this.state.wire136 ^ this.state.wire65;
    this.state.wire136 = this.state.wire39 | this.state.wire61;
    this.state.wire80 = this.state.wire47 & ~this.state.wire39;
    this.state.wire80 = this.state.wire74 ^ this.state.wire80;
    this.state.wire80 = this.state.wire63 & ~this.state.wire80;
    this.state.wire80 = this.state.wire151 ^ this.state.wire80;
    // wire151 = wire61 XOR wire39 feeds the wire160 and wire142 terms, and both are forced to 1
    // where wire23 is 1.
    this.state.wire151 = this.state.wire61 ^ this.state.wire39;
    this.state.wire160 = this.state.wire151 ^ this.state.wire160;
    this.state.wire160 = this.state.wire23 | this.state.wire160;
    this.state.wire97 = this.state.wire97 ^ this.state.wire39;
    this.state.wire97 = this.state.wire97 & this.state.wire47;
    this.state.wire97 = this.state.wire56 ^ this.state.wire97;
    this.state.wire97 = this.state.wire63 & ~this.state.wire97;
    this.state.wire97 = this.state.wire137 ^ this.state.wire97;
    this.state.wire137 = this.state.wire142 ^ this.state.wire39;
    this.state.wire137 = this.state.wire47 & ~this.state.wire137;
    this.state.wire137 = this.state.wire77 ^ this.state.wire137;
    this.state.wire137 = this.state.wire63 & this.state.wire137;
    this.state.wire142 = this.state.wire142 & ~this.state.wire39;
    this.state.wire142 = this.state.wire31 ^ this.state.wire142;
    this.state.wire142 = this.state.wire47 & ~this.state.wire142;
    this.state.wire137 = this.state.wire142 ^ this.state.wire137;
    this.state.wire142 = this.state.wire61 & ~this.state.wire39;
    this.state.wire142 = this.state.wire31 | this.state.wire142;
    this.state.wire142 = this.state.wire151 ^ this.state.wire142;
    this.state.wire142 = this.state.wire23 | this.state.wire142;
    // wire88 (wire26 AND NOT wire133) and wire89 (wire34 XOR wire2) meet here. The chain through
    // wire67, wire138 and wire81 updates wire43, the selector for the next block.
    this.state.wire88 = this.state.wire89 ^ this.state.wire88;
    this.state.wire67 = this.state.wire88 ^ this.state.wire67;
    this.state.wire113 = this.state.wire67 ^ this.state.wire113;
    this.state.wire67 = this.state.wire10 & this.state.wire89;
    this.state.wire67 = this.state.wire140 ^ this.state.wire67;
    this.state.wire138 = this.state.wire67 ^ this.state.wire138;
    this.state.wire81 = this.state.wire138 ^ this.state.wire81;
    this.state.wire43 = this.state.wire81 ^ this.state.wire43;
    // wire135, wire159, wire129, wire112, wire164 and wire118 still hold the wire5 and wire51
    // products. With wire5=1, wire51=0 and wire43=0, wire81 is 1 and wire138 = 1 XOR 1 = 0.
    this.state.wire81 = this.state.wire135 & ~this.state.wire43;
    this.state.wire138 = this.state.wire135 & ~this.state.wire43;
    this.state.wire138 = this.state.wire159 ^ this.state.wire138;
    this.state.wire67 = this.state.wire121 & this.state.wire138;
    this.state.wire140 = this.state.wire112 & ~this.state.wire43;
    this.state.wire140 = this.state.wire121 & this.state.wire140;
    this.state.wire88 = this.state.wire129 & ~this.state.wire43;
    this.state.wire88 = this.state.wire164 ^ this.state.wire88;
    this.state.wire88 = this.state.wire35 & ~this.state.wire88;
    // wire121 from the wire62 stage masks most of these terms, wire35 masks the next layer and
    // wire27 the last, before they reach wire46, wire6 and wire20.
    this.state.wire77 = this.state.wire43 | this.state.wire5;
    this.state.wire77 = this.state.wire51 ^ this.state.wire77;
    this.state.wire77 = this.state.wire121 & this.state.wire77;
    this.state.wire56 = this.state.wire5 & ~this.state.wire43;
    this.state.wire56 = this.state.wire51 ^ this.state.wire56;
    this.state.wire74 = this.state.wire5 & ~this.state.wire43;
    this.state.wire74 = this.state.wire135 ^ this.state.wire74;
    this.state.wire74 = this.state.wire121 & this.state.wire74;
    this.state.wire124 = this.state.wire5 & ~this.state.wire43;
    this.state.wire124 = this.state.wire159 ^ this.state.wire124;
    this.state.wire74 = this.state.wire124 ^ this.state.wire74;
    this.state.wire74 = this.state.wire35 & ~this.state.wire74;
    this.state.wire124 = this.state.wire43 | this.state.wire112;
    this.state.wire141 = this.state.wire121 & ~this.state.wire124;
    this.state.wire104 = this.state.wire129 ^ this.state.wire43;
    this.state.wire140 = this.state.wire104 ^ this.state.wire140;
    this.state.wire104 = this.state.wire135 & ~this.state.wire43;
    this.state.wire104 = this.state.wire5 ^ this.state.wire104;
    this.state.wire104 = this.state.wire104 | this.state.wire121;
    this.state.wire104 = this.state.wire56 ^ this.state.wire104;
    this.state.wire139 = this.state.wire118 ^ this.state.wire43;
    this.state.wire139 = this.state.wire121 & this.state.wire139;
    this.state.wire139 = this.state.wire81 ^ this.state.wire139;
    this.state.wire139 = this.state.wire35 & ~this.state.wire139;
    this.state.wire139 = this.state.wire104 ^ this.state.wire139;
    this.state.wire104 = this.state.wire43 | this.state.wire118;
    this.state.wire104 = this.state.wire121 & this.state.wire104;
    this.state.wire104 = this.state.wire138 ^ this.state.wire104;
    this.state.wire88 = this.state.wire104 ^ this.state.wire88;
    this.state.wire104 = this.state.wire5 & ~this.state.wire43;
    this.state.wire104 = this.state.wire118 ^ this.state.wire104;
    this.state.wire104 = this.state.wire121 & ~this.state.wire104;
    this.state.wire129 = this.state.wire129 & ~this.state.wire43;
    this.state.wire129 = this.state.wire135 ^ this.state.wire129;
    // wire135 is reused only after every term that needs it as wire5 OR wire51 has read it.
    // wire159 and wire164 are likewise read at their product values before their own rewrites in
    // this block.
    this.state.wire135 = this.state.wire43 | this.state.wire5;
    this.state.wire135 = this.state.wire112 ^ this.state.wire135;
    this.state.wire135 = this.state.wire135 | this.state.wire121;
    this.state.wire135 = this.state.wire124 ^ this.state.wire135;
    this.state.wire135 = this.state.wire35 & this.state.wire135;
    this.state.wire135 = this.state.wire140 ^ this.state.wire135;
    this.state.wire135 = this.state.wire27 & ~this.state.wire135;
    this.state.wire159 = this.state.wire43 | this.state.wire159;
    this.state.wire159 = this.state.wire112 ^ this.state.wire159;
    this.state.wire67 = this.state.wire159 ^ this.state.wire67;
    this.state.wire159 = this.state.wire164 ^ this.state.wire43;
    this.state.wire140 = this.state.wire121 & this.state.wire159;
    this.state.wire140 = this.state.wire56 ^ this.state.wire140;
    this.state.wire56 = this.state.wire159 ^ this.state.wire121;
    this.state.wire74 = this.state.wire56 ^ this.state.wire74;
    this.state.wire135 = this.state.wire74 ^ this.state.wire135;
    // This last step XORs in wire86 but assigns to wire135, so wire86 keeps its value.
    this.state.wire135 = this.state.wire135 ^ this.state.wire86;
    this.state.wire159 = this.state.wire121 & ~this.state.wire159;
    this.state.wire159 = this.state.wire129 ^ this.state.wire159;
    this.state.wire159 = this.state.wire35 & this.state.wire159;
    this.state.wire159 = this.state.wire164 ^ this.state.wire159;
    this.state.wire159 = this.state.wire27 & ~this.state.wire159;
    this.state.wire164 = this.state.wire5 & ~this.state.wire43;
    this.state.wire164 = this.state.wire5 ^ this.state.wire164;
    this.state.wire104 = this.state.wire164 ^ this.state.wire104;
    this.state.wire104 = this.state.wire35 & ~this.state.wire104;
    this.state.wire104 = this.state.wire67 ^ this.state.wire104;
    this.state.wire159 = this.state.wire104 ^ this.state.wire159;
    // wire46 absorbs the wire104 and wire159 sum. It was read as a forcing mask in the wire62
    // stage, which therefore used its value from before the call.
    this.state.wire46 = this.state.wire159 ^ this.state.wire46;
    this.state.wire159 = this.state.wire43 | this.state.wire51;
    this.state.wire159 = this.state.wire112 ^ this.state.wire159;
    this.state.wire77 = this.state.wire159 ^ this.state.wire77;
    this.state.wire77 = this.state.wire35 & ~this.state.wire77;
    this.state.wire77 = this.state.wire140 ^ this.state.wire77;
    this.state.wire77 = this.state.wire77 & this.state.wire27;
    this.state.wire77 = this.state.wire139 ^ this.state.wire77;
    // wire6 masked the wire60 and wire52 products earlier in this call, all with its value from
    // before this update.
    this.state.wire6 = this.state.wire77 ^ this.state.wire6;
    this.state.wire77 = this.state.wire43 | this.state.wire5;
    this.state.wire141 = this.state.wire77 ^ this.state.wire141;
    this.state.wire118 = this.state.wire118 & ~this.state.wire43;
    this.state.wire118 = this.state.wire35 & this.state.wire118;
    this.state.wire118 = this.state.wire141 ^ this.state.wire118;
    this.state.wire118 = this.state.wire27 & this.state.wire118;
    this.state.wire118 = this.state.wire88 ^ this.state.wire118;
    // wire20 takes the wire27-masked wire118 term mixed with wire88.
    this.state.wire20 = this.state.wire118 ^ this.state.wire20;
    // wire89 AND wire26, mixed with wire157 (wire2 AND NOT wire34), joins wire103. The result is
    // forced to 1 where wire105 is 1 and mixed with wire113 before it updates wire45.
    this.state.wire89 = this.state.wire26 & this.state.wire89;
    this.state.wire89 = this.state.wire157 ^ this.state.wire89;
    this.state.wire103 = this.state.wire89 ^ this.state.wire103;
    this.state.wire103 = this.state.wire105 | this.state.wire103;
    this.state.wire103 = this.state.wire113 ^ this.state.wire103;
    this.state.wire45 = this.state.wire103 ^ this.state.wire45;
    // Last products of the new wire45 with wire29 and wire53. wire113 = (wire53 OR wire45 OR
    // wire29) XOR wire29 is (wire53 OR wire45) AND NOT wire29, wire89 is wire53 AND NOT wire45,
    // and wire157 is wire45 AND NOT wire53. With wire45=1, wire53=0 and wire29=0, these are 1, 0
    // and 1.
    this.state.wire103 = this.state.wire45 | this.state.wire29;
    this.state.wire113 = this.state.wire53 | this.state.wire103;
    this.state.wire113 = this.state.wire29 ^ this.state.wire113;
    this.state.wire89 = this.state.wire53 | this.state.wire45;
    this.state.wire89 = this.state.wire45 ^ this.state.wire89;
    this.state.wire157 = this.state.wire45 & ~this.state.wire53;
  }

  // Package-level entry point; the byte argument is ignored.
  BitslicedTransform(CipherState state, byte accessTag) {
    // Delegates to the private constructor, so an instance built here stores the same shared
    // reference with no further setup.
    this(state);
  }
}
