/*
 * Defines six union types for the module in two phases. $union_type_init creates each named or
 * unnamed union with its module and flags, and $populate_union_types later fills in each union's
 * member types and original member types. Each populateUnionTypeN allocates two separate length-2
 * arrays and fills them through a pair of create methods that build the same members. As a result,
 * the two arrays never share storage, and finite, function and intersection members are distinct
 * objects in each. $_module_constants and $_string_constants_0 fill themselves on class load, but
 * lang.array's typeref constants are read as they stand at call time.
 */
package ballerina.yaml$0046emitter._0.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $_union_type_constants {

    public static BUnionType $unionType0;

    public static BUnionType $unionType1;

    public static BUnionType $unionType2;

    public static BUnionType $unionType3;

    public static BUnionType $unionType4;

    public static BUnionType $unionType5;

    private $_union_type_constants() {
    }

    /**
     * $unionType3 and $unionType4 are built from identical arguments with a null module, so only
     * their populated members tell them apart.
     */
    public static void $union_type_init() {
        // This union is named Type in lang.array's module; population makes it any|error.
        $unionType0 = new BUnionType("Type", $_module_constants.$module0, 1, false, 2097152L);
        // This is SortDirection; population fills it with two string singletons, "descending" and
        // "ascending".
        $unionType1 = new BUnionType("SortDirection", $_module_constants.$module0, 6, false, 8589934625L);
        $unionType2 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType3 = new BUnionType("", null, 7, false, 32L);
        $unionType4 = new BUnionType("", null, 7, false, 32L);
        $unionType5 = new BUnionType("", $_module_constants.$module3, 7, false, 0L);
    }

    /**
     * Dereferences $unionType0, so this and every other populate method throws
     * NullPointerException if $union_type_init has not run.
     */
    static void populateUnionType0() {
        BUnionType unionType = $unionType0;
        Type[] memberTypes = new Type[2];
        createMembers00(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers00(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    static void createMembers00(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANY;
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers00(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_ANY;
        originalMemberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void populateUnionType1() {
        BUnionType unionType = $unionType1;
        Type[] memberTypes = new Type[2];
        createMembers10(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers10(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    static void createMembers10(Type[] memberTypes) {
        // A LinkedHashSet with one element makes a singleton finite type; for example,
        // memberTypes[0] admits only the value in $bString3, "descending".
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add($_string_constants_0.$bString3);
        memberTypes[0] = new BFiniteType("", "", valueSet, 6);
        Set<Object> valueSet0 = new LinkedHashSet<>();
        valueSet0.add($_string_constants_0.$bString4);
        memberTypes[1] = new BFiniteType("", "", valueSet0, 6);
    }

    /**
     * Builds fresh sets and BFiniteType objects instead of reusing those from createMembers10, so
     * the two arrays hold equal but distinct members.
     */
    static void createOriginalMembers10(Type[] originalMemberTypes) {
        Set<Object> valueSet = new LinkedHashSet<>();
        valueSet.add($_string_constants_0.$bString3);
        originalMemberTypes[0] = new BFiniteType("", "", valueSet, 6);
        Set<Object> valueSet0 = new LinkedHashSet<>();
        valueSet0.add($_string_constants_0.$bString4);
        originalMemberTypes[1] = new BFiniteType("", "", valueSet0, 6);
    }

    static void populateUnionType2() {
        BUnionType unionType = $unionType2;
        Type[] memberTypes = new Type[2];
        createMembers20(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers20(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    /**
     * Member 0 is a function type taking one parameter named val of lang.array's Type and
     * returning its OrderedType. Member 1 is nil, so the union is that function type or ().
     */
    static void createMembers20(Type[] memberTypes) {
        Module pkg = $_module_constants.$module0;
        Parameter[] parameters = new Parameter[1];
        // The parameter stores whatever lang.array's $typeRefType$Type holds at this moment, so
        // that module's typeref setup has to run first.
        parameters[0] = new Parameter("val", false, null,
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$Type);
        memberTypes[0] = new BFunctionType(pkg, parameters, null,
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$OrderedType, 536870945L,
                "");
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers20(Type[] originalMemberTypes) {
        Module pkg = $_module_constants.$module0;
        Parameter[] parameters0 = new Parameter[1];
        parameters0[0] = new Parameter("val", false, null,
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$Type);
        originalMemberTypes[0] = new BFunctionType(pkg, parameters0, null,
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$OrderedType, 536870945L,
                "");
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void populateUnionType3() {
        BUnionType unionType = $unionType3;
        Type[] memberTypes = new Type[2];
        createMembers30(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers30(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    static void createMembers30(Type[] memberTypes) {
        // The intersection readonly & boolean is tagged with $module1, which is lang.annotations,
        // and passes boolean as its effective type; with nil this gives (readonly & boolean)|().
        Module pkg = $_module_constants.$module1;
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = PredefinedTypes.TYPE_READONLY;
        constituentTypes[1] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[0] = new BIntersectionType("", pkg, constituentTypes, PredefinedTypes.TYPE_BOOLEAN, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers30(Type[] originalMemberTypes) {
        Module pkg = $_module_constants.$module1;
        Type[] constituentTypes0 = new Type[2];
        constituentTypes0[0] = PredefinedTypes.TYPE_READONLY;
        constituentTypes0[1] = PredefinedTypes.TYPE_BOOLEAN;
        originalMemberTypes[0] = new BIntersectionType("", pkg, constituentTypes0, PredefinedTypes.TYPE_BOOLEAN, 6,
                true);
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void populateUnionType4() {
        BUnionType unionType = $unionType4;
        Type[] memberTypes = new Type[2];
        createMembers40(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers40(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    /**
     * Same shape as createMembers30 with string in place of boolean, giving (readonly &
     * string)|().
     */
    static void createMembers40(Type[] memberTypes) {
        Module pkg = $_module_constants.$module1;
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = PredefinedTypes.TYPE_READONLY;
        constituentTypes[1] = PredefinedTypes.TYPE_STRING;
        memberTypes[0] = new BIntersectionType("", pkg, constituentTypes, PredefinedTypes.TYPE_STRING, 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers40(Type[] originalMemberTypes) {
        Module pkg = $_module_constants.$module1;
        Type[] constituentTypes0 = new Type[2];
        constituentTypes0[0] = PredefinedTypes.TYPE_READONLY;
        constituentTypes0[1] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[0] = new BIntersectionType("", pkg, constituentTypes0, PredefinedTypes.TYPE_STRING, 6,
                true);
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void populateUnionType5() {
        BUnionType unionType = $unionType5;
        Type[] memberTypes = new Type[2];
        createMembers50(memberTypes);
        unionType.setMemberTypes(memberTypes);
        Type[] originalMemberTypes = new Type[2];
        createOriginalMembers50(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);
    }

    /**
     * Plain json and nil are shared predefined instances, so unlike the other unions both arrays
     * of $unionType5 hold the very same member objects.
     */
    static void createMembers50(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_JSON;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers50(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_JSON;
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * None of the six unions reads another union from this class, so their relative order here
     * does not matter, but all of them must follow $union_type_init.
     */
    public static void $populate_union_types() {
        populateUnionType0();
        populateUnionType1();
        populateUnionType2();
        populateUnionType3();
        populateUnionType4();
        populateUnionType5();
    }
}
